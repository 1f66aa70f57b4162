package com.mt.ui.screen.profile

import com.bumptech.glide.OooO0o_2
import java.util.Locale

internal class ChineseLanguageAction(private val activity: SettingsActivity) : () -> Unit {
    override fun invoke() {
        if (OooO0o_2.OooO00o == null) {
            OooO0o_2.OooO00o = Locale.SIMPLIFIED_CHINESE
        }

        activity.toggleLanguage(
            locale = OooO0o_2.OooO00o,
        )
    }
}
