/*
 * Passes each activity result, cast to Boolean, to MainActivity.onPermissionResult; a non-Boolean
 * result throws ClassCastException.
 */
package com.mt.ui.screen;

import androidx.activity.result.ActivityResultCallback;

public final class MainActivityResultCallback implements ActivityResultCallback {
    @Override
    public final void onActivityResult(Object granted) {
        MainActivity.onPermissionResult((Boolean) granted);
    }
}
