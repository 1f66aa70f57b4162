// Stands in for the app-language library: the chosen locale (or the system's) applied to the app and its activities.
package language

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.MessageQueue
import languageconfig.LanguageConfig
import java.util.Locale

interface OnLanguageListener {
    fun onAppLocaleChange(oldLocale: Locale?, newLocale: Locale?)

    fun onSystemLocaleChange(oldLocale: Locale?, newLocale: Locale?)
}

object LanguageManager {
    var application: Application? = null
    var listener: OnLanguageListener? = null
        private set

    val systemLocale: Locale get() = Resources.getSystem().configuration.locales[0]

    fun attach(context: Context): Context {
        update(context)
        return context
    }

    fun getAppLocale(context: Context): Locale = LanguageConfig.getAppLanguage(context) ?: systemLocale

    fun setOnLanguageListener(listener: OnLanguageListener?) {
        this.listener = listener
    }

    fun setAppLanguage(context: Context, locale: Locale?) {
        val old = getAppLocale(context)
        LanguageConfig.setAppLanguage(context, locale)
        update(context)
        application?.let { update(it) }
        val new = getAppLocale(context)
        if (old != new) listener?.onAppLocaleChange(old, new)
    }

    fun setSystemLanguage(context: Context) = setAppLanguage(context, null)

    fun update(context: Context) {
        val resources = context.resources
        val config = resources.configuration
        config.setLocale(getAppLocale(context))
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}

class LanguageActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = LanguageManager.update(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

class LanguageIdleHandler(private val context: Context) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        LanguageManager.update(context)
        return false
    }
}

/** Locales that the language menus fill on first use. */
object LanguageLocales {
    var simplifiedChinese: Locale? = null
    var english: Locale? = null
}

/** Watches the system locale and reports its changes to the language listener. */
object SystemLocaleObserver {
    fun register(context: Context) {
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
