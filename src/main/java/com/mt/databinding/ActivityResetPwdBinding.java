/*
 * Types the password-reset layout: email, code and new-password inputs, a send-code button with
 * its label, and a submit button. Unlike the slot-array bindings, the constructor takes each view
 * as its own argument, and ActivityResetPwdBindingImpl does the casting from the mapped array
 * before calling it.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import com.lihang.ShadowLayout;
import com.mt.R;

public abstract class ActivityResetPwdBinding extends StaticBinding {

    public final AppCompatEditText emailInput;
    public final AppCompatEditText codeInput;
    public final ShadowLayout sendCodeButton;
    public final AppCompatTextView sendCodeText;
    public final AppCompatEditText passwordInput;
    public final ShadowLayout submitButton;

    /**
     * The argument order is the one in which ActivityResetPwdBindingImpl reads slots 1 to 6, so
     * the two must change together.
     */
    protected ActivityResetPwdBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText emailInput, AppCompatEditText codeInput, ShadowLayout sendCodeButton, AppCompatTextView sendCodeText, AppCompatEditText passwordInput, ShadowLayout submitButton) {
        super(bindingComponent, root);
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.sendCodeButton = sendCodeButton;
        this.sendCodeText = sendCodeText;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
    }

    /**
     * Overload for inflating with no parent.
     */
    public static ActivityResetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_reset_pwd, root, false));
    }

    /**
     * Builds the concrete binding around an already-inflated view, with no component.
     */
    public static ActivityResetPwdBinding bind(View view) {
        return new ActivityResetPwdBindingImpl(view, null);
    }
}
