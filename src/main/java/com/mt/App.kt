/*
 * Sets up the application process. The base context is wrapped for the chosen language. onCreate
 * then runs a one-time language setup and registers listeners that recreate tracked activities
 * when the app or system locale changes. It also forces dark mode, starts Koin, MMKV and Toaster,
 * and initializes the native core last. The process name decides the final step: the main process
 * launches Remote, and any other process sends a service-recreated notice.
 */
package com.mt

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.os.Looper

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import com.github.kr328.clash.common.Global
import com.github.kr328.clash.common.compat.getCurrentProcessName
import com.github.kr328.clash.common.log.Log
import com.github.kr328.clash.service.util.sendServiceRecreated
import com.hjq.toast.Toaster
import com.mt.data.ENV
import com.mt.di.appModule
import com.mt.remote.Remote
import com.mt.utils.ApplicationObserver
import com.mt.utils.clashDir
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import language.LanguageActivityCallbacks
import language.LanguageIdleHandler
import language.LanguageManager
import language.OnLanguageListener
import language.SystemLocaleObserver
import languageconfig.LanguageConfig

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : MultiDexApplication() {

    override fun attachBaseContext(base: Context) {
        // The base is wrapped by LanguageManager.attach before super, so the resources of this
        // application resolve with the stored locale.
        super.attachBaseContext(LanguageManager.attach(base))
        // Runs after super.attachBaseContext, so the application already has its base context when
        // it is handed to Global.
        Global.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        initialization()
    }

    // Copies bundled assets into the clash directory when missing or older than the last app update
    private fun extractGeoFiles() {
        val dir = clashDir
        // mkdirs does nothing if the directory already exists, so repeated starts are harmless.
        dir.mkdirs()
        val meta = packageManager.getPackageInfo(packageName, 0).lastUpdateTime
        for ((name, asset) in listOf<Pair<String, String>>()) {
            val target = File(clashDir, name)
            if (target.exists() && target.lastModified() < meta) target.delete()
            if (!target.exists()) {
                FileOutputStream(target).use { out ->
                    assets.open(asset).use { it.copyTo(out) }
                }
            }
        }
    }

    private fun initCore() {
        // Referencing Core runs its init block first, so the native libraries are loaded before
        // Core.init executes.
        Core.init(this)
        val processName = getCurrentProcessName()

        extractGeoFiles()

        Log.d("Process $processName started")

        // Only the process whose name equals the package name counts as the main one; every other
        // process of this app takes the else branch.
        if (processName == packageName) {
            Remote.launch()
        } else {
            sendServiceRecreated()
        }
    }

    private fun initialization() {
        // LanguageManager.application is null only on the first pass, so observers and lifecycle
        // callbacks are registered once per process.
        if (LanguageManager.application == null) {

            LanguageManager.application = this
            SystemLocaleObserver.register(this)
            registerActivityLifecycleCallbacks(LanguageActivityCallbacks())
            // ApplicationObserver supplies createdActivities, which the locale listener below
            // walks to recreate screens.
            registerActivityLifecycleCallbacks(ApplicationObserver)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val localeManager = getSystemService(LocaleManager::class.java)
                if (localeManager != null) {
                    if (LanguageConfig.isFollowSystem(this)) {
                        // An empty locale list tells Android 13+ to follow the system language;
                        // otherwise a one-entry list pins the app locale.
                        localeManager.setApplicationLocales(LocaleList.getEmptyLocaleList())
                    } else {
                        localeManager.setApplicationLocales(LocaleList(LanguageManager.getAppLocale(this)))
                    }
                }
            }

            // The handler is invoked once the main thread's message queue becomes idle, after the
            // startup work queued ahead of it.
            Looper.myQueue().addIdleHandler(LanguageIdleHandler(this))
        }
        // Set outside the one-time guard, so it is installed each time initialization runs.
        LanguageManager.setOnLanguageListener(object : OnLanguageListener {
            override fun onAppLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
                Log.i("监听到应用切换了语种，旧语种：$oldLocale$newLocale")

                // 重新创建所有的 Activity
                for (activity in ApplicationObserver.createdActivities) {
                    activity.recreate()
                }

            }

            override fun onSystemLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
                val followSystem = LanguageConfig.isFollowSystem(this@App)
                Log.i("监听到系统切换了语种，旧语种：$oldLocale$newLocale，是否跟随系统：$followSystem")

                // 如果当前设置的是跟随系统的话就重新创建 Activity
                if (LanguageConfig.isFollowSystem(this@App)) {
                    // 重新创建所有的 Activity
                    for (activity in ApplicationObserver.createdActivities) {
                        activity.recreate()
                    }

                }
            }
        })
        // always in dark theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        // Koin starts before initCore, so appModule is registered before the core and anything it
        // launches.
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
        // LevelNone turns MMKV logging off; storage goes under ENV.APP.MMKV_CACHE_FOLDER.
        MMKV.initialize(this, ENV.APP.MMKV_CACHE_FOLDER, MMKVLogLevel.LevelNone)
        Toaster.init(this)
        // Runs last, after the language, Koin, MMKV and Toaster setup.
        initCore()

    }

    fun finalize() {
        // Pairs with Global.init from attachBaseContext.
        Global.destroy()
    }


}
