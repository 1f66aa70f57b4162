// Stands in for the Clash common module's compat helpers: process name, HTML text, foreground service start.
package com.github.kr328.clash.common.compat

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

fun Context.getCurrentProcessName(): String =
    if (Build.VERSION.SDK_INT >= 28) Application.getProcessName()
    else getSystemService(ActivityManager::class.java).runningAppProcesses.first { it.pid == Process.myPid() }.processName

fun String.fromHtmlCompat(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun Context.startForegroundServiceCompat(intent: Intent) {
    ContextCompat.startForegroundService(this, intent)
}
