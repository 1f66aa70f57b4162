/*
 * Decides whether to offer an app update, using the release data held in ConfigHelper.apiData.
 * checkVersionUpdate returns early if the release, its version or its URL is missing, or if the
 * parsed version is not above ENV.APP.VERSION_CODE; in those cases it shows a success toast only
 * when showTips is set. Otherwise, a release with jump set opens a TipsDialog, filled in by
 * showUpdateDialog, that sends the user to the URL in a browser. Any other release is downloaded
 * directly through DownloadManager.
 */
package com.mt.utils

import android.app.Activity
import com.azhon.appupdate.manager.DownloadManager
import com.mt.R
import com.mt.data.ENV
import com.mt.data.local.ConfigHelper
import com.mt.domain.bean.ApiBean
import com.mt.ui.components.TipsDialog

/**
 * 检查版本更新
 * @receiver 当前Activity实例
 * @param showTips 是否显示提示信息（如无需更新时）
 */
fun Activity.checkVersionUpdate(showTips: Boolean) {
    // 空值安全检查，并验证版本信息有效性
    val updateInfo = ConfigHelper.apiData?.release
    val version = updateInfo?.version
    if (updateInfo == null || version.isNullOrEmpty()) {
        if (showTips) com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()).toastSuccess()
        return
    }

    // 验证更新链接
    val updateUrl = updateInfo.url?.takeIf { it.isNotEmpty() } ?: run {
        if (showTips) com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()).toastSuccess()
        return
    }

    // 转换版本号为数字比较（版本号为空白时使用默认值）
    val versionCode = version.ifBlank { com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()) }
        .convertVersionToNumber()
    val versionName = version.ifBlank { com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()) }
    // The same parsed number is used for this comparison and for apkVersionCode. A version that
    // cannot be parsed becomes 0, so it is never above a VERSION_CODE of 0 or more.
    if (versionCode <= ENV.APP.VERSION_CODE) {
        if (showTips) com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()).toastSuccess()
        return
    }

    // 处理跳转逻辑
    if (updateInfo.jump == true) {
        val dialog = TipsDialog(this)
        dialog.show {
            showUpdateDialog(versionName, updateInfo, this@checkVersionUpdate, dialog)
        }
    } else {
        // 直接启动更新下载
        DownloadManager.Builder(this)
            .apkUrl(updateUrl)
            .apkName("${System.currentTimeMillis()}.apk")
            .apkVersionCode(versionCode)
            .apkVersionName(versionName)
            .apkDescription(updateInfo.desc ?: "")
            .forcedUpgrade(updateInfo.force == true)
            .showNewerToast(showTips)
            .showNotification(true)
            .showBgdToast(true)
            .smallIcon(R.mipmap.ic_launcher)
            .enableLog(false)
            .build()
            .download()
    }
}

/**
 * 显示更新对话框
 * @param version 版本号
 * @param info 版本信息
 * @param activity 当前Activity实例
 * @param dialog 对话框实例
 */
private fun showUpdateDialog(version: String, info: ApiBean.ReleaseBean, activity: Activity, dialog: TipsDialog) {
    dialog.apply {
        title(version)
        content(
            "${info.desc ?: ""}\n" +
                    "是否跳转至下载页？"
        )
        // keepShowing is true unless force is exactly false, so a null force keeps the dialog open
        // like a forced update. hideNegative below runs only when force is true.
        positive(keepShowing = info.force != false) {
            activity.openInBrowser(info.url)
        }
        if (info.force == true) {
            hideNegative()
        }
    }
}

/**
 * 版本号转换：移除分隔符后转为数字，无法转换时返回 0
 * @receiver 原始版本号
 * @return 转换后的版本号数值
 */
private fun String?.convertVersionToNumber(): Int {
    // Removes every occurrence of the OooOOO0 string, then parses the rest. A null receiver, or a
    // remainder that is not a valid Int (including one too large for Int), gives 0.
    return this?.replace(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), "")
        ?.toIntOrNull()
        ?: 0
}
