/*
 * When invoked, tells the settings activity to switch its language back to automatic mode.
 */
package com.mt.ui.screen.profile

internal class DefaultLanguageAction(private val activity: SettingsActivity): () -> Unit {
    override fun invoke() {
        activity.toggleLanguage(
            isAutoMode = true,
        )
    }
}
