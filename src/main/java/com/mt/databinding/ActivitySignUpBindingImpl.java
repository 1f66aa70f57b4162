/*
 * Maps the nine sign-up views into slots, casts them into ActivitySignUpBinding, and keeps the
 * views in line with the four state values. Instead of a bitmask it uses one dirty boolean. Each
 * setter stores its value, sets that flag and requests a rebind. executeBindings then clears the
 * flag and rewrites all four dependent properties from the current values.
 */
package com.mt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.mt.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single flag for all variables, so every rebind updates every dependent view.
     */
    private boolean mDirty;

    static {
        // Slot numbers must match the indices read by the private constructor.
        sViewsWithIds.put(R.id.emailInput, 1);
        sViewsWithIds.put(R.id.suffixText, 2);
        sViewsWithIds.put(R.id.codeLayout, 3);
        sViewsWithIds.put(R.id.codeInput, 4);
        sViewsWithIds.put(R.id.sendCodeButton, 5);
        sViewsWithIds.put(R.id.sendCodeText, 6);
        sViewsWithIds.put(R.id.passwordInput, 7);
        sViewsWithIds.put(R.id.inviteInput, 8);
        sViewsWithIds.put(R.id.signUpButton, 9);
    }

    public ActivitySignUpBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 10 is nine ids plus slot 0. The mapping runs first as an argument to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatEditText) bindings[1], (AppCompatTextView) bindings[2], (LinearLayoutCompat) bindings[3],
                (AppCompatEditText) bindings[4], (ShadowLayout) bindings[5], (AppCompatTextView) bindings[6], (AppCompatEditText) bindings[7],
                (AppCompatEditText) bindings[8], (ShadowLayout) bindings[9]);
        setRootTag(root);
        // Forces a first pass so the visibilities and hint reflect the default false values and
        // null suffix.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        // Schedules executeBindings. Repeated setters before it runs still lead to one pass over
        // the latest values.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    /**
     * Stores the value, then invalidates everything, so the order of setter calls doesn't matter
     * to the final views.
     */
    @Override
    public void setIsEmailVerify(boolean isEmailVerify) {
        mIsEmailVerify = isEmailVerify;
        invalidateAll();
    }

    @Override
    public void setIsInviteForce(boolean isInviteForce) {
        mIsInviteForce = isInviteForce;
        invalidateAll();
    }

    @Override
    public void setIsSuffixListEnabled(boolean isSuffixListEnabled) {
        mIsSuffixListEnabled = isSuffixListEnabled;
        invalidateAll();
    }

    @Override
    public void setEmailSuffix(String emailSuffix) {
        mEmailSuffix = emailSuffix;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Cleared before the views are written, so a setter called during the pass sets it again
        // and gets its own rebind.
        mDirty = false;
        // GONE also drops the view's space from the layout, so hiding the code row closes the gap.
        codeLayout.setVisibility(mIsEmailVerify ? View.VISIBLE : View.GONE);
        // Picks a string resource by flag: true shows the required-invite hint and false the
        // optional one.
        inviteInput.setHint(mIsInviteForce ? R.string.invite_code_required_hint : R.string.invite_code_optional_hint);
        suffixText.setVisibility(mIsSuffixListEnabled ? View.VISIBLE : View.GONE);
        // The text is set even while hidden. With isSuffixListEnabled false and a suffix given,
        // suffixText is GONE but already holds the suffix when it is shown later.
        suffixText.setText(mEmailSuffix);
    }
}
