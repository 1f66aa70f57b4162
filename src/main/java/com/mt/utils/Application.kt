/*
 * Reads entry names from the base and split APKs, keeps the first capture group of each full regex
 * match, and checks whether any device-supported ABI is absent from that set.
 */
package com.mt.utils

import android.content.Context
import android.os.Build
import java.io.File

/**
 * 如果为 true 则设备支持的 ABI 中至少有一个未在 APK 条目中找到
 */
fun Context.verifyApk(): Boolean {
    return try {
        // Split paths are null without splits, hence the empty fallback.
        val apkPaths = arrayOf(applicationInfo.sourceDir) + (applicationInfo.splitSourceDirs ?: emptyArray())
        val regex = Regex(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))

        val apkAbiNames = apkPaths.asSequence()
            .filter { File(it).exists() } // 只保留存在的 APK 文件
            .flatMap {
                // 取出所有 ZipEntry (文件夹以及里面的文件)
                java.util.zip.ZipFile(it).use { zip -> zip.entries().toList() }
            }
            .mapNotNull {
                // 取出与正则完全匹配的条目,并获取第一个分组
                regex.matchEntire(it.name)?.groups?.get(1)?.value
            }
            .toSet()

            return Build.SUPPORTED_ABIS.toSet().subtract(apkAbiNames).isNotEmpty()
    } catch (e: Exception) {
        // Any failure reading a zip gives false.
        false
    }
}
