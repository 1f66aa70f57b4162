// Stands in for the Clash service's settings store, kept in SharedPreferences.
package com.github.kr328.clash.service.store

import android.content.Context
import com.github.kr328.clash.service.model.AccessControlMode

class ServiceStore(context: Context) {
    private val prefs = context.getSharedPreferences("service", Context.MODE_PRIVATE)

    var accessControlMode: AccessControlMode
        get() = AccessControlMode.valueOf(prefs.getString("access_control_mode", null) ?: AccessControlMode.AcceptAll.name)
        set(value) = prefs.edit().putString("access_control_mode", value.name).apply()

    var accessControlPackages: Set<String>
        get() = prefs.getStringSet("access_control_packages", null) ?: emptySet()
        set(value) = prefs.edit().putStringSet("access_control_packages", value).apply()

    var tunStackMode: String
        get() = prefs.getString("tun_stack_mode", null) ?: "system"
        set(value) = prefs.edit().putString("tun_stack_mode", value).apply()
}
