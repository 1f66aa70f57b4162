/*
 * Declares the sign-in screen binding: the views it exposes, the state fields an implementation
 * binds from, and the setters it must supply. The inflate overloads inflate
 * R.layout.activity_sign_in and pass the view to bind, which builds an ActivitySignInBindingImpl
 * with no DataBindingComponent. Callers then set state through the abstract setters.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.mt.R;
import com.mt.ui.screen.sign.SignInActivity;

public abstract class ActivitySignInBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Plain fields holding bound state; they start as null or false until the matching setter
     * stores a value.
     */
    public String mEmail;
    public SignInActivity mActivity;
    public String mErrorText;
    public boolean mRememberPassword;
    public boolean mLoading;
    public String mPassword;
    public boolean mPasswordVisible;
    public String mTitle;

    /**
     * Views supplied by the implementation's constructor; final, so fixed for the life of the
     * binding.
     */
    public final AppCompatCheckBox rememberCheckBox;
    public final AppCompatEditText emailEdit;
    public final AppCompatEditText passwordEdit;
    public final ShadowLayout loginButton;
    public final ShadowLayout registerButton;
    public final ShadowLayout forgotButton;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivitySignInBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckBox rememberCheckBox, AppCompatEditText emailEdit, AppCompatEditText passwordEdit, ShadowLayout loginButton, ShadowLayout registerButton, ShadowLayout forgotButton, AppCompatTextView titleText) {
        // The last argument is the count of observed local fields, so this binding tracks no
        // observable fields.
        super((Object) bindingComponent, root, 0);
        this.rememberCheckBox = rememberCheckBox;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.forgotButton = forgotButton;
        this.titleText = titleText;
    }

    public static ActivitySignInBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent container, so the root view gets no layout params from one.
        return inflate(inflater, null, false);
    }

    public static ActivitySignInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root serves only as the parent for layout params, and the view is then handed to bind.
        return bind(inflater.inflate(R.layout.activity_sign_in, root, false));
    }

    public static ActivitySignInBinding bind(View view) {
        // Each call builds a new binding for the given view.
        return new ActivitySignInBindingImpl(view, null);
    }

    /**
     * The implementation supplies every setter below and stores each value in the matching m-field
     * above.
     */
    public abstract void setRememberPassword(boolean rememberPassword);

    public abstract void setEmail(String email);

    public abstract void setLoading(boolean loading);

    public abstract void setPasswordVisible(boolean passwordVisible);

    public abstract void setErrorText(String errorText);

    public abstract void setActivity(SignInActivity activity);

    public abstract void setPassword(String password);

    public abstract void setTitle(String title);
}
