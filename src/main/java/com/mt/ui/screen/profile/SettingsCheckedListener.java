package com.mt.ui.screen.profile;

import android.widget.CompoundButton;

/**
 * A single checked-change listener class for two SettingsActivity switches. Id 0 is the stack mode,
 * and any other id is access control.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final SettingsActivity activity;

    public SettingsCheckedListener(SettingsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The handler gets both the button and the new checked state, so it can revert the switch
        // itself.
        switch (this.id) {
            case 0:
                SettingsActivity.onStackModeChanged(this.activity, button, checked);
                return;
            default:
                SettingsActivity.onAccessControlChanged(this.activity, button, checked);
                return;
        }
    }
}
