/*
 * Builds a config file name and two working directories, one under internal files storage and one
 * under cache storage. Each is built again on every read, and no directory is created.
 */
package com.mt.utils

import android.content.Context
import com.google.firebase.OooO0O0_2
import java.io.File

val clashConfigFilename: String
    get() = OooO0O0_2.OooOOO0(
        byteArrayOf(),
        byteArrayOf()
    )

val Context.clashDir: File
    get() = filesDir.resolve(
        OooO0O0_2.OooOOO0(
            byteArrayOf(),
            byteArrayOf()
        )
    )

val Context.logsDir: File
    get() = cacheDir.resolve(
        OooO0O0_2.OooOOO0(
            byteArrayOf(),
            byteArrayOf()
        )
    )
