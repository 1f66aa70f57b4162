// Stands in for the bundled hook that watches the system locale and reports its changes to the language listener.
package com.bumptech.glide

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import language.LanguageManager

object OooO0OO_2 {
    fun OooOOo0(context: Context) {
        context.registerComponentCallbacks(object : ComponentCallbacks {
            private var locale = LanguageManager.systemLocale

            override fun onConfigurationChanged(newConfig: Configuration) {
                val old = locale
                locale = LanguageManager.systemLocale
                if (old == locale) return
                LanguageManager.update(context)
                LanguageManager.listener?.onSystemLocaleChange(old, locale)
            }

            @Deprecated("")
            override fun onLowMemory() {}
        })
    }
}
