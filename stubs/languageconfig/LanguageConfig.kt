// Stands in for the app-language library's setting: the chosen locale, or none to follow the system.
package languageconfig

import android.content.Context
import java.util.Locale

object LanguageConfig {
    private const val KEY = "app_language"

    private fun prefs(context: Context) = context.getSharedPreferences("language", Context.MODE_PRIVATE)

    fun isFollowSystem(context: Context) = !prefs(context).contains(KEY)

    fun getAppLanguage(context: Context): Locale? = prefs(context).getString(KEY, null)?.let(Locale::forLanguageTag)

    fun setAppLanguage(context: Context, locale: Locale?) =
        prefs(context).edit().apply { if (locale == null) remove(KEY) else putString(KEY, locale.toLanguageTag()) }.apply()
}
