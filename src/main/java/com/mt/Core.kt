/*
 * Exposes four string-in, string-out native entry points. Its init block loads the native
 * libraries on first access.
 */
package com.mt

import android.content.Context

import androidx.annotation.Keep

import com.google.firebase.OooO0O0_2

@Keep
object Core {
    external fun init(context: Context)

    external fun queryDomain(indoc: String): String

    external fun queryPath(indoc: String): String

    external fun queryConfiguration(indoc: String): String


    /**
     * Runs once, when Core is first referenced, before any external function is called.
     */
    init {
        System.loadLibrary(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        System.loadLibrary(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        System.loadLibrary(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        System.loadLibrary(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    }
}
