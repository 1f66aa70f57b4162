/*
 * Declares the settings-screen binding: two switches, three text views, and a set of variables for
 * visibility flags, texts and the owning SettingsActivity. Each variable has an abstract setter
 * and a protected field for a subclass to hold its value, and nothing in this class writes those
 * fields. inflate and bind both end in ActivitySettingsBindingImpl, which receives the root view
 * and no component.
 */
package com.mt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.mt.R;
import com.mt.ui.screen.profile.SettingsActivity;

/**
 * Extends ViewDataBinding directly rather than StaticBinding, because it carries variables that a
 * subclass binds.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    public final MaterialSwitch accessControlSwitch;
    public final MaterialSwitch stackModeSwitch;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView versionText;

    /**
     * Backing values for the abstract setters. They are only read or written by subclasses, since
     * this class never touches them.
     */
    protected boolean mAccessControlVisible;
    protected boolean mAccessControlEnabled;
    protected String mTitle;
    protected String mSubtitle;
    protected boolean mPolicyVisible;
    protected boolean mReleaseDateVisible;
    protected SettingsActivity mActivity;
    protected String mVersion;
    protected boolean mStackModeEnabled;
    protected boolean mExtrasVisible;
    protected String mReleaseDate;

    protected ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, MaterialSwitch accessControlSwitch,
            MaterialSwitch stackModeSwitch, AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView versionText) {
        // The third argument is the number of observable local fields the binding tracks. Zero
        // means no observable fields are registered, so views only change through the setters.
        super((Object) bindingComponent, root, 0);
        this.accessControlSwitch = accessControlSwitch;
        this.stackModeSwitch = stackModeSwitch;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.versionText = versionText;
    }

    /**
     * Every variable below is set through an abstract method, so how and when a change reaches the
     * views is up to the concrete binding.
     */
    public abstract void setAccessControlVisible(boolean accessControlVisible);

    public abstract void setAccessControlEnabled(boolean accessControlEnabled);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setPolicyVisible(boolean policyVisible);

    public abstract void setReleaseDateVisible(boolean releaseDateVisible);

    /**
     * Holds the SettingsActivity, which the concrete binding can use as a handler target.
     */
    public abstract void setActivity(SettingsActivity activity);

    public abstract void setVersion(String version);

    public abstract void setStackModeEnabled(boolean stackModeEnabled);

    public abstract void setExtrasVisible(boolean extrasVisible);

    public abstract void setReleaseDate(String releaseDate);

    /**
     * Inflates with no parent and unattached.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot goes straight to the inflater.
        return bind(inflater.inflate(R.layout.activity_settings, root, attachToRoot));
    }

    public static ActivitySettingsBinding bind(View view) {
        // Binds an existing view as ActivitySettingsBindingImpl with a null component.
        return new ActivitySettingsBindingImpl(view, null);
    }
}
