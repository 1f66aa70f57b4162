/*
 * When invoked, switches the settings activity to Simplified Chinese by passing it the locale
 * stored in LanguageLocales.
 */
package com.mt.ui.screen.profile

import language.LanguageLocales
import java.util.Locale

internal class ChineseLanguageAction(private val activity: SettingsActivity) : () -> Unit {
    override fun invoke() {
        // The stored locale is filled only while it is null, so a value that is already set is
        // reused.
        if (LanguageLocales.simplifiedChinese == null) {
            LanguageLocales.simplifiedChinese = Locale.SIMPLIFIED_CHINESE
        }

        activity.toggleLanguage(
            locale = LanguageLocales.simplifiedChinese,
        )
    }
}
