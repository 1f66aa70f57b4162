/*
 * Finds the six password-reset views by id, casts each mapped slot to its widget type and passes
 * them in order to ActivityResetPwdBinding. The public constructor runs the mapping. The private
 * one unpacks the array, because the superclass constructor takes views rather than an array.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import com.lihang.ShadowLayout;
import com.mt.R;

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots are written out one by one, and each number must match the index that the private
        // constructor reads.
        sViewsWithIds.put(R.id.emailInput, 1);
        sViewsWithIds.put(R.id.codeInput, 2);
        sViewsWithIds.put(R.id.sendCodeButton, 3);
        sViewsWithIds.put(R.id.sendCodeText, 4);
        sViewsWithIds.put(R.id.passwordInput, 5);
        sViewsWithIds.put(R.id.submitButton, 6);
    }

    /**
     * The mapping must finish before the call, so it runs as an argument to the private
     * constructor. 7 is six ids plus slot 0.
     */
    public ActivityResetPwdBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot left null by a missing id passes a null view to the superclass field.
        super(bindingComponent, root, (AppCompatEditText) bindings[1], (AppCompatEditText) bindings[2], (ShadowLayout) bindings[3], (AppCompatTextView) bindings[4], (AppCompatEditText) bindings[5], (ShadowLayout) bindings[6]);
        // Tags the root after the fields are set, so the binding can be looked up from its view.
        setRootTag(root);
    }
}
