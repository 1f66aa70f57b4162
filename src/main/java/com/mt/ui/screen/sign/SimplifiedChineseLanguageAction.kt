/*
 * Switches the sign-in screen to Simplified Chinese, first storing Locale.SIMPLIFIED_CHINESE in
 * the shared LanguageLocales slot if that slot is still null.
 */
package com.mt.ui.screen.sign

import language.LanguageLocales
import java.util.Locale

internal class SimplifiedChineseLanguageAction(
    private val activity: SignInActivity,
) : () -> Unit {
    override fun invoke() {
        if (LanguageLocales.simplifiedChinese == null) {
            LanguageLocales.simplifiedChinese = Locale.SIMPLIFIED_CHINESE
        }
        activity.toggleLanguage(locale = LanguageLocales.simplifiedChinese)
    }
}
