/*
 * Switches the sign-in screen to English, first filling the shared LanguageLocales.english slot
 * with Locale.ENGLISH if it is still null.
 */
package com.mt.ui.screen.sign

import language.LanguageLocales
import java.util.Locale

internal class EnglishLanguageAction(
    private val activity: SignInActivity,
) : () -> Unit {
    override fun invoke() {
        if (LanguageLocales.english == null) {
            LanguageLocales.english = Locale.ENGLISH
        }
        activity.toggleLanguage(locale = LanguageLocales.english)
    }
}
