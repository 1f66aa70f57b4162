/*
 * Serves three callbacks with one Function1 class, and the id picks which one runs. The captured
 * object is the fixed first argument and invoke's argument is the second. The captured type must
 * match the case: a PackageManager for 0, a ProfileActivity for 1 and a String for any other id,
 * or the cast throws.
 */
package com.mt.ui.screen.profile;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mt.ui.components.TipsDialog;

import kotlin.jvm.functions.Function1;

public final class ProfileDialogHandler implements Function1 {
    public final int id;
    public final Object captured;

    public ProfileDialogHandler(Object captured, int id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.id) {
            case 0:
                return InstalledApps.toAppInfo((PackageManager) this.captured, (PackageInfo) argument);
            case 1:
                return ProfileActivity.onTipsDialogConfirm((ProfileActivity) this.captured, (TipsDialog) argument);
            default:
                return SettingsActivity.onDialogConfirm((String) this.captured, (TipsDialog) argument);
        }
    }
}
