/*
 * Drives the sign-in screen. It maps nine views by id, routes five clicks to the activity as
 * Request values, and pushes five variables into views through a bitmask of dirty flags. Each
 * setter stores its value and sets its bit. dirty() then asks for a rebind, and executeBindings
 * takes and clears the mask under the same lock and updates only the views whose bits are set. The
 * constructor marks all bits so the first pass fills every view.
 */
package com.mt.databinding;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.mt.R;
import com.mt.ui.screen.sign.SignInActivity;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 go to the superclass constructor, 8 to the field here, and 9, the language
        // button, is only used for its click listener.
        sViewsWithIds.put(R.id.rememberCheckBox, 1);
        sViewsWithIds.put(R.id.emailEdit, 2);
        sViewsWithIds.put(R.id.passwordEdit, 3);
        sViewsWithIds.put(R.id.loginButton, 4);
        sViewsWithIds.put(R.id.registerButton, 5);
        sViewsWithIds.put(R.id.forgotButton, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.passwordVisibleCheckBox, 8);
        sViewsWithIds.put(R.id.languageButton, 9);
    }

    /**
     * Kept here because the superclass constructor takes only the first seven views.
     */
    private final AppCompatCheckBox passwordVisibleCheckBox;
    // one bit a variable: email, password, rememberPassword, passwordVisible, title
    private long mDirtyFlags;

    public ActivitySignInBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 10 is nine ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[1], (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[3],
                (ShadowLayout) bindings[4], (ShadowLayout) bindings[5], (ShadowLayout) bindings[6], (AppCompatTextView) bindings[7]);
        passwordVisibleCheckBox = (AppCompatCheckBox) bindings[8];
        // Each listener sends a fixed Request, so the activity chooses what a tap does.
        loginButton.setOnClickListener(v -> send(SignInActivity.Request.SignIn));
        registerButton.setOnClickListener(v -> send(SignInActivity.Request.SignUp));
        forgotButton.setOnClickListener(v -> send(SignInActivity.Request.ResetPwd));
        passwordVisibleCheckBox.setOnClickListener(v -> send(SignInActivity.Request.PasswordVisible));
        ((View) bindings[9]).setOnClickListener(v -> send(SignInActivity.Request.Language));
        setRootTag(root);
        // Sets all five bits, so the first executeBindings writes every bound view.
        invalidateAll();
    }

    /**
     * mActivity is read once into a local. A click before setActivity, or after it is set to null,
     * is dropped.
     */
    private void send(SignInActivity.Request request) {
        SignInActivity activity = mActivity;
        if (activity != null) activity.request(request);
    }

    /**
     * The OR runs under the lock shared with executeBindings, so a bit set during a pass survives
     * into the next one. The rebind request is made outside the lock.
     */
    private void dirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // 0x1f is binary 11111, one bit for each of the five variables.
        dirty(0x1fL);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so values must come through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setEmail(String email) {
        // Bit 0x1. The setters below use 0x2, 0x4, 0x8 and 0x10 in the order given in the field
        // comment.
        mEmail = email;
        dirty(0x1L);
    }

    @Override
    public void setPassword(String password) {
        mPassword = password;
        dirty(0x2L);
    }

    @Override
    public void setRememberPassword(boolean rememberPassword) {
        mRememberPassword = rememberPassword;
        dirty(0x4L);
    }

    @Override
    public void setPasswordVisible(boolean passwordVisible) {
        mPasswordVisible = passwordVisible;
        dirty(0x8L);
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        dirty(0x10L);
    }

    @Override
    public void setErrorText(String errorText) {
        mErrorText = errorText;
    }

    @Override
    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    @Override
    public void setActivity(SignInActivity activity) {
        // Takes no dirty bit, because send reads the activity at click time and no view depends on
        // it.
        mActivity = activity;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taking and zeroing the mask in one locked step means a setter called mid-pass marks the
        // next pass rather than being lost. For example, setPassword then setPasswordVisible(true)
        // gives 0x2 | 0x8 = 0xA. The password text is set, then the visible box is checked and the
        // text shown plain, while the email and title are left alone.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flags & 0x1L) != 0) emailEdit.setText(mEmail);
        if ((flags & 0x2L) != 0) passwordEdit.setText(mPassword);
        if ((flags & 0x4L) != 0) rememberCheckBox.setChecked(mRememberPassword);
        if ((flags & 0x8L) != 0) {
            passwordVisibleCheckBox.setChecked(mPasswordVisible);
            // HideReturnsTransformationMethod shows the characters, and
            // PasswordTransformationMethod masks them.
            passwordEdit.setTransformationMethod(mPasswordVisible
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        }
        if ((flags & 0x10L) != 0) titleText.setText(mTitle);
    }
}
