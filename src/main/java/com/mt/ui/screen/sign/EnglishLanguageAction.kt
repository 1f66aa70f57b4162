package com.mt.ui.screen.sign

import com.bumptech.glide.OooO0o_2
import java.util.Locale

internal class EnglishLanguageAction(
    private val activity: SignInActivity,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        if (OooO0o_2.OooO0O0 == null) {
            OooO0o_2.OooO0O0 = Locale.ENGLISH
        }
        activity.toggleLanguage(locale = OooO0o_2.OooO0O0)
    }
}
