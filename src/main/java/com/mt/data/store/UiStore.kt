/*
 * Keeps the access-control list's sort, system-app and reverse options in the private "ui"
 * preferences file, each read fresh on every get and written asynchronously with apply.
 */
package com.mt.data.store

import android.content.Context
import com.mt.domain.model.AppInfoSort

class UiStore(context: Context) {
    private val prefs = context.getSharedPreferences("ui", Context.MODE_PRIVATE)

    /**
     * Stored by enum name; an absent value means Label, and a stored name that matches no
     * AppInfoSort constant makes valueOf throw.
     */
    var accessControlSort: AppInfoSort
        get() = AppInfoSort.valueOf(prefs.getString("access_control_sort", null) ?: AppInfoSort.Label.name)
        set(value) = prefs.edit().putString("access_control_sort", value.name).apply()

    var accessControlSystemApp: Boolean
        get() = prefs.getBoolean("access_control_system_app", false)
        set(value) = prefs.edit().putBoolean("access_control_system_app", value).apply()

    var accessControlReverse: Boolean
        get() = prefs.getBoolean("access_control_reverse", false)
        set(value) = prefs.edit().putBoolean("access_control_reverse", value).apply()
}
