package com.mt.ui.screen.sign

import com.bumptech.glide.OooO0o_2
import java.util.Locale

internal class SimplifiedChineseLanguageAction(
    private val activity: SignInActivity,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        if (OooO0o_2.OooO00o == null) {
            OooO0o_2.OooO00o = Locale.SIMPLIFIED_CHINESE
        }
        activity.toggleLanguage(locale = OooO0o_2.OooO00o)
    }
}
