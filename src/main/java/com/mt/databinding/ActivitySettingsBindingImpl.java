/*
 * Binds a settings screen layout to ten state values and ten click actions. Each setter stores its
 * value, sets its own bit in mDirtyFlags under a lock and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bit, or the full-bind bit 0x800, is
 * set. Click listeners are attached during the full bind. Each ClickCallback carries a fixed id
 * that handleClick turns into a SettingsActivity.Request, sent to the activity last passed to
 * setActivity. The constructor must end with invalidateAll so the first pass writes every view and
 * listener.
 */
package com.mt.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.lihang.ShadowLayout;
import com.mt.base.BaseActivity;
import com.mt.ui.screen.profile.SettingsActivity;

import callback.ActionHandler;
import callback.ClickCallback;

/**
 * Implements ActionHandler so the ClickCallback objects built in the constructor can call
 * handleClick on this same instance.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements ActionHandler   {

    /**
     * Views not handed to the parent constructor; each is cast from the mapped bindings array at a
     * fixed index, for example bindings[1] for stackModeItem and bindings[15] for
     * versionValueText.
     */
    public final ShadowLayout stackModeItem;
    public final ShadowLayout extrasItem;
    public final ShadowLayout tgGroupItem;
    public final ShadowLayout languageItem;
    public final ShadowLayout checkVersionItem;
    public final AppCompatTextView versionValueText;
    public final ShadowLayout releaseDateItem;
    public final ShadowLayout privacyPolicyItem;
    public final ShadowLayout termsItem;
    public final ShadowLayout accessControlToggleItem;
    public final ShadowLayout accessControlItem;
    public final ShadowLayout changePasswordItem;
    public final AppCompatTextView extrasLabel;
    /**
     * One callback per clickable row, each built with a distinct id from 1 to 10; they are final
     * and never replaced, so attaching them during a full bind is enough.
     */
    public final ClickCallback changePasswordCallback;
    public final ClickCallback toggleAccessControlCallback;
    public final ClickCallback openTermsCallback;
    public final ClickCallback checkVersionCallback;
    public final ClickCallback joinTgGroupCallback;
    public final ClickCallback openAccessControlCallback;
    public final ClickCallback toggleStackModeCallback;
    public final ClickCallback openPrivacyPolicyCallback;
    public final ClickCallback releaseDateCallback;
    public final ClickCallback toggleLanguageCallback;

    public ActivitySettingsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and fills a 19-slot array, indices 0 to 18, which
        // the private constructor reads; index 0 is the root LinearLayoutCompat.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, null));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five views go to the parent constructor by index; each slot must hold the cast type,
        // otherwise the cast throws ClassCastException.
        super(bindingComponent, root
            , (MaterialSwitch) bindings[7]
            , (MaterialSwitch) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[2]
            );
        // Every mapped view, including the five kept by the parent, has its tag cleared once it
        // has been located.
        this.accessControlSwitch.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.stackModeItem = (ShadowLayout) bindings[1];
        this.stackModeItem.setTag(null);
        this.extrasItem = (ShadowLayout) bindings[10];
        this.extrasItem.setTag(null);
        this.tgGroupItem = (ShadowLayout) bindings[11];
        this.tgGroupItem.setTag(null);
        this.languageItem = (ShadowLayout) bindings[12];
        this.languageItem.setTag(null);
        this.checkVersionItem = (ShadowLayout) bindings[14];
        this.checkVersionItem.setTag(null);
        this.versionValueText = (AppCompatTextView) bindings[15];
        this.versionValueText.setTag(null);
        this.releaseDateItem = (ShadowLayout) bindings[16];
        this.releaseDateItem.setTag(null);
        this.privacyPolicyItem = (ShadowLayout) bindings[17];
        this.privacyPolicyItem.setTag(null);
        this.termsItem = (ShadowLayout) bindings[18];
        this.termsItem.setTag(null);
        this.accessControlToggleItem = (ShadowLayout) bindings[3];
        this.accessControlToggleItem.setTag(null);
        this.accessControlItem = (ShadowLayout) bindings[5];
        this.accessControlItem.setTag(null);
        this.changePasswordItem = (ShadowLayout) bindings[6];
        this.changePasswordItem.setTag(null);
        this.extrasLabel = (AppCompatTextView) bindings[9];
        this.extrasLabel.setTag(null);
        this.stackModeSwitch.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.versionText.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // click ids are dispatched back through handleClick
        changePasswordCallback = new ClickCallback(this, 4);
        toggleAccessControlCallback = new ClickCallback(this, 2);
        openTermsCallback = new ClickCallback(this, 10);
        checkVersionCallback = new ClickCallback(this, 7);
        joinTgGroupCallback = new ClickCallback(this, 5);
        openAccessControlCallback = new ClickCallback(this, 3);
        toggleStackModeCallback = new ClickCallback(this, 1);
        openPrivacyPolicyCallback = new ClickCallback(this, 9);
        releaseDateCallback = new ClickCallback(this, 8);
        toggleLanguageCallback = new ClickCallback(this, 6);
        // Runs last, after every view and callback field is assigned, because the full bind it
        // schedules reads all of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags rather than OR-ing: pending single bits are dropped, but every mask
        // tested in executeBindings includes 0x800, so this bit alone updates every view.
        synchronized(this) {
                // 0x800 marks a full rebind
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setAccessControlVisible((boolean) variable);
        }
        else if (62 == variableId) {
            setAccessControlEnabled((boolean) variable);
        }
        else if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setPolicyVisible((boolean) variable);
        }
        else if (47 == variableId) {
            setReleaseDateVisible((boolean) variable);
        }
        else if (41 == variableId) {
            setActivity((SettingsActivity) variable);
        }
        else if (65 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setStackModeEnabled((boolean) variable);
        }
        else if (50 == variableId) {
            setExtrasVisible((boolean) variable);
        }
        else if (54 == variableId) {
            setReleaseDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAccessControlVisible(boolean AccessControlVisible) {
        this.mAccessControlVisible = AccessControlVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public final void setAccessControlEnabled(boolean AccessControlEnabled) {
        this.mAccessControlEnabled = AccessControlEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setPolicyVisible(boolean PolicyVisible) {
        this.mPolicyVisible = PolicyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setReleaseDateVisible(boolean ReleaseDateVisible) {
        this.mReleaseDateVisible = ReleaseDateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public final void setActivity(SettingsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public final void setVersion(String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public final void setStackModeEnabled(boolean StackModeEnabled) {
        this.mStackModeEnabled = StackModeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public final void setExtrasVisible(boolean ExtrasVisible) {
        this.mExtrasVisible = ExtrasVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public final void setReleaseDate(String ReleaseDate) {
        this.mReleaseDate = ReleaseDate;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean accessControlVisible = mAccessControlVisible;
        boolean accessControlEnabled = mAccessControlEnabled;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        boolean policyVisible = mPolicyVisible;
        boolean releaseDateVisible = mReleaseDateVisible;
        java.lang.String version = mVersion;
        boolean stackModeEnabled = mStackModeEnabled;
        boolean extrasVisible = mExtrasVisible;
        java.lang.String releaseDate = mReleaseDate;

        // Each visibility is computed and applied under the same mask, so these default zeros are
        // never written to a view.
        int policyVisibility = 0;
        int accessControlVisibility = 0;
        int extrasVisibility = 0;
        int releaseDateVisibility = 0;

        // Each mask is a variable's bit plus 0x800. Example: setAccessControlVisible(false) leaves
        // 0x1, 0x801 & 0x1 is nonzero, the result is View.GONE, and accessControlItem is hidden
        // further down.
        if ((dirtyFlags & 0x801L) != 0) {
            // read AccessControlVisible ? View.VISIBLE : View.GONE
            accessControlVisibility = ((accessControlVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x810L) != 0) {
            // read PolicyVisible ? View.VISIBLE : View.GONE
            policyVisibility = ((policyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // read ReleaseDateVisible ? View.VISIBLE : View.GONE
            releaseDateVisibility = ((releaseDateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // read ExtrasVisible ? View.VISIBLE : View.GONE
            extrasVisibility = ((extrasVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Setters never set 0x800, so listeners are attached only on a full bind from
        // invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            this.stackModeItem.setOnClickListener(toggleStackModeCallback);
            this.tgGroupItem.setOnClickListener(joinTgGroupCallback);
            this.languageItem.setOnClickListener(toggleLanguageCallback);
            this.checkVersionItem.setOnClickListener(checkVersionCallback);
            this.releaseDateItem.setOnClickListener(releaseDateCallback);
            this.privacyPolicyItem.setOnClickListener(openPrivacyPolicyCallback);
            this.termsItem.setOnClickListener(openTermsCallback);
            this.accessControlToggleItem.setOnClickListener(toggleAccessControlCallback);
            this.accessControlItem.setOnClickListener(openAccessControlCallback);
            this.changePasswordItem.setOnClickListener(changePasswordCallback);
        }
        // Extras uses bit 0x200, giving mask 0xa00; the one extrasVisible value drives both the
        // item and its label.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.extrasItem.setVisibility(extrasVisibility);
            this.extrasLabel.setVisibility(extrasVisibility);
        }
        // Example: setVersion sets only 0x80; 0x880 & 0x80 is nonzero while every other mask gives
        // zero, so this is the only view write in that pass.
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.versionValueText, version);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.releaseDateItem.setVisibility(releaseDateVisibility);
        }
        // The privacy policy and terms rows share the single policyVisible value.
        if ((dirtyFlags & 0x810L) != 0) {
            this.privacyPolicyItem.setVisibility(policyVisibility);
            this.termsItem.setVisibility(policyVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.accessControlItem.setVisibility(accessControlVisibility);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.stackModeSwitch, stackModeEnabled);
        }
        // The access control switch follows accessControlEnabled, while the row beside it follows
        // accessControlVisible through mask 0x801.
        if ((dirtyFlags & 0x802L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.accessControlSwitch, accessControlEnabled);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // The release date string is written into versionText; the version string goes to
        // versionValueText instead.
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, releaseDate);
        }
    }

    @Override
    public final void handleClick(int index) {
      switch (index) {
        case 1: {
            // Read at click time, so a later setActivity call applies to the next click without
            // any rebind.
            BaseActivity activity = mActivity;
            if (activity != null) {
                activity.request(SettingsActivity.Request.ToggleStackMode);
            }
            break;
        }
        case 2: {
            BaseActivity activity = mActivity;
            if (activity != null) {
                activity.request(SettingsActivity.Request.ToggleAccessControl);
                return;
            }
            break;
        }
        case 3: {
            BaseActivity activity = mActivity;
            if (activity != null) {
                activity.request(SettingsActivity.Request.OpenAccessControl);
                return;
            }
            break;
        }
        case 4: {
            BaseActivity activity = mActivity;
            if (activity != null) {
                activity.request(SettingsActivity.Request.ChangePassword);
                return;
            }
            break;
        }
        case 5: {
            BaseActivity activity = mActivity;
            if (activity != null) {
                activity.request(SettingsActivity.Request.JoinTgGroup);
                return;
            }
            break;
        }
        case 6: {
            BaseActivity activity = mActivity;
            if (activity != null) {
                activity.request(SettingsActivity.Request.ToggleLanguage);
                return;
            }
            break;
        }
        case 7: {
            BaseActivity activity = mActivity;
            if (activity != null) {
                activity.request(SettingsActivity.Request.CheckVersion);
                return;
            }
            break;
        }
        case 8: {
            BaseActivity activity = mActivity;
            if (activity != null) {
                activity.request(SettingsActivity.Request.ReleaseDate);
                return;
            }
            break;
        }
        case 9: {
            BaseActivity activity = mActivity;
            if (activity != null) {
                activity.request(SettingsActivity.Request.OpenPrivacyPolicy);
                return;
            }
            break;
        }
        case 10: {
            BaseActivity activity = mActivity;
            if (activity != null) {
                activity.request(SettingsActivity.Request.OpenTerms);
                return;
            }
            break;
        }
        default:
            break;
      }
    }

    // one bit per variable, 0x800 for the initial full bind
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
