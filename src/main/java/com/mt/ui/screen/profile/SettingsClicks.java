package com.mt.ui.screen.profile;

import kotlin.jvm.functions.Function0;

/**
 * Click handlers for the settings rows, keyed by id and bound to one activity.
 */
public final class SettingsClicks implements Function0 {
    /**
     * Both fields are final, so an instance always calls the same handler on the same activity.
     */
    public final int id;
    public final SettingsActivity activity;

    public SettingsClicks(SettingsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    /**
     * The handler's result is returned as is; id 3 yields Unit.
     */
    @Override
    public final Object invoke() {
        // Ids 0 to 7 map to language, password, logout, cache, update, release, access control and
        // privacy, in that order. Any other id opens the terms, so a row added later must get a
        // new case before the default or it will open the terms.
        switch (this.id) {
            case 0:
                return SettingsActivity.onLanguageClick(this.activity);
            case 1:
                return SettingsActivity.onChangePasswordClick(this.activity);
            case 2:
                return SettingsActivity.onLogoutClick(this.activity);
            case 3:
                return SettingsActivity.onClearCacheClick(this.activity);
            case 4:
                return SettingsActivity.onCheckUpdateClick(this.activity);
            case 5:
                return SettingsActivity.onReleaseClick(this.activity);
            case 6:
                return SettingsActivity.onAccessControlClick(this.activity);
            case 7:
                return SettingsActivity.onPrivacyClick(this.activity);
            default:
                return SettingsActivity.onTermsClick(this.activity);
        }
    }
}
