// Stands in for AppUpdate's DownloadManager: download() fetches the APK with OkHttp into the app's cache dir on a background thread.
package com.azhon.appupdate.manager

import android.app.Activity
import android.util.Log
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadManager private constructor(val builder: Builder) {

    class Builder(val activity: Activity) {
        var apkUrl = ""
        var apkName = ""
        var apkVersionCode = 0
        var apkVersionName = ""
        var apkDescription = ""
        var forcedUpgrade = false
        var showNewerToast = false
        var showNotification = false
        var showBgdToast = false
        var smallIcon = 0
        var enableLog = false

        fun apkUrl(value: String) = apply { apkUrl = value }
        fun apkName(value: String) = apply { apkName = value }
        fun apkVersionCode(value: Int) = apply { apkVersionCode = value }
        fun apkVersionName(value: String) = apply { apkVersionName = value }
        fun apkDescription(value: String) = apply { apkDescription = value }
        fun forcedUpgrade(value: Boolean) = apply { forcedUpgrade = value }
        fun showNewerToast(value: Boolean) = apply { showNewerToast = value }
        fun showNotification(value: Boolean) = apply { showNotification = value }
        fun showBgdToast(value: Boolean) = apply { showBgdToast = value }
        fun smallIcon(value: Int) = apply { smallIcon = value }
        fun enableLog(value: Boolean) = apply { enableLog = value }
        fun build() = DownloadManager(this)
    }

    /**
     * Unlike AppUpdate, which compares apkVersionCode with the installed version and runs its own
     * dialog, notification and install, this stub ignores every Builder option but apkUrl and
     * apkName, just saves the file and only logs failures.
     */
    fun download(): Thread = thread(name = "appupdate") {
        val file = File(builder.activity.cacheDir, builder.apkName)
        val part = File(file.path + ".part")
        try {
            OkHttpClient().newCall(Request.Builder().url(builder.apkUrl).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                part.outputStream().use { response.body!!.byteStream().copyTo(it) }
            }
            part.renameTo(file)
        } catch (e: Exception) {
            Log.e("AppUpdate", "download failed: ${builder.apkUrl}", e)
        }
    }
}
