/*
 * Persists the VPN on/off choice in the private "app" preferences file, defaulting to on when
 * never set; writes are applied asynchronously.
 */
package com.mt.data.store

import android.content.Context

class AppStore(context: Context) {
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)

    var enableVpn: Boolean
        get() = prefs.getBoolean("enable_vpn", true)
        set(value) = prefs.edit().putBoolean("enable_vpn", value).apply()
}
