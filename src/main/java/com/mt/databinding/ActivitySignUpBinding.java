/*
 * Types the sign-up layout's nine views and holds four state values. Those values are whether
 * email verification applies, whether an invite code is required, whether the suffix list shows,
 * and the email suffix text. The getters read public fields, and the abstract setters belong to
 * ActivitySignUpBindingImpl, which stores each value and refreshes the views. Writing the public
 * fields directly skips that refresh, so the views only follow values set through the setters.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;
import com.mt.R;

public abstract class ActivitySignUpBinding extends StaticBinding {

    /**
     * These are public and mutable, but only the setters trigger a rebind that applies them.
     */
    public boolean mIsEmailVerify;
    public boolean mIsInviteForce;
    public boolean mIsSuffixListEnabled;
    public String mEmailSuffix;

    /**
     * Each view arrives as its own constructor argument, cast by ActivitySignUpBindingImpl from
     * its mapped slots.
     */
    public final AppCompatEditText emailInput;
    public final AppCompatTextView suffixText;
    public final LinearLayoutCompat codeLayout;
    public final AppCompatEditText codeInput;
    public final ShadowLayout sendCodeButton;
    public final AppCompatTextView sendCodeText;
    public final AppCompatEditText passwordInput;
    public final AppCompatEditText inviteInput;
    public final ShadowLayout signUpButton;

    /**
     * The argument order matches slots 1 to 9 in ActivitySignUpBindingImpl, so both must change
     * together.
     */
    protected ActivitySignUpBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText emailInput, AppCompatTextView suffixText, LinearLayoutCompat codeLayout, AppCompatEditText codeInput, ShadowLayout sendCodeButton, AppCompatTextView sendCodeText, AppCompatEditText passwordInput, AppCompatEditText inviteInput, ShadowLayout signUpButton) {
        super(bindingComponent, root);
        this.emailInput = emailInput;
        this.suffixText = suffixText;
        this.codeLayout = codeLayout;
        this.codeInput = codeInput;
        this.sendCodeButton = sendCodeButton;
        this.sendCodeText = sendCodeText;
        this.passwordInput = passwordInput;
        this.inviteInput = inviteInput;
        this.signUpButton = signUpButton;
    }

    /**
     * Overload with no parent, unattached.
     */
    public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_sign_up, root, false));
    }

    /**
     * Binds an existing view as ActivitySignUpBindingImpl with no component.
     */
    public static ActivitySignUpBinding bind(View view) {
        return new ActivitySignUpBindingImpl(view, null);
    }

    /**
     * Returns the stored flag as it stands, whether or not it has been bound to the views yet.
     */
    public boolean getIsEmailVerify() {
        return mIsEmailVerify;
    }

    public boolean getIsInviteForce() {
        return mIsInviteForce;
    }

    public boolean getIsSuffixListEnabled() {
        return mIsSuffixListEnabled;
    }

    public String getEmailSuffix() {
        return mEmailSuffix;
    }

    /**
     * In ActivitySignUpBindingImpl each setter stores the value and calls invalidateAll, so any
     * one change rebinds all four views.
     */
    public abstract void setIsEmailVerify(boolean isEmailVerify);

    public abstract void setIsInviteForce(boolean isInviteForce);

    public abstract void setIsSuffixListEnabled(boolean isSuffixListEnabled);

    public abstract void setEmailSuffix(String emailSuffix);
}
