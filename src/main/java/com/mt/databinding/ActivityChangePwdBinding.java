/*
 * Exposes the change-password screen's three password inputs and its submit ShadowLayout, taken
 * from the slot array that ActivityChangePwdBindingImpl fills for the activity_change_pwd layout.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.mt.R;

public abstract class ActivityChangePwdBinding extends StaticBinding {

    public final AppCompatEditText oldPwdInput;
    public final AppCompatEditText newPwdInput;
    public final AppCompatEditText repeatPwdInput;
    public final ShadowLayout submitButton;

    /**
     * The array comes from mapBindings in the Impl constructor; each cast throws
     * ClassCastException if the layout holds another view type at that slot.
     */
    protected ActivityChangePwdBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root);
        // Slots follow the Impl's id order: oldPwdInput, newPwdInput, repeatPwdInput and
        // submitButton at 1 to 4; reordering one side without the other pairs the wrong views.
        oldPwdInput = (AppCompatEditText) b[1];
        newPwdInput = (AppCompatEditText) b[2];
        repeatPwdInput = (AppCompatEditText) b[3];
        submitButton = (ShadowLayout) b[4];
    }

    public static ActivityChangePwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangePwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_change_pwd, root, attachToRoot));
    }

    public static ActivityChangePwdBinding bind(View view) {
        return new ActivityChangePwdBindingImpl(view, null);
    }
}
