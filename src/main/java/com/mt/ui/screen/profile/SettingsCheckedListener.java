package com.mt.ui.screen.profile;

import android.widget.CompoundButton;

/**
 * A single checked-change listener class for two SettingsActivity switches. Id 0 is game mode, and
 * any other id is the TLS toggle.
 */
public final /* synthetic */ class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ int id;
    public final /* synthetic */ SettingsActivity activity;

    public /* synthetic */ SettingsCheckedListener(SettingsActivity settingsActivity, int i) {
        this.id = i;
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The handler gets both the button and the new checked state, so it can revert the switch
        // itself.
        switch (this.id) {
            case 0:
                SettingsActivity.onGameModeChanged(this.activity, compoundButton, z);
                return;
            default:
                SettingsActivity.onObfsTlsChanged(this.activity, compoundButton, z);
                return;
        }
    }
}
