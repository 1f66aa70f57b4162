/*
 * Persists app configuration in the default MMKV store: server URLs, a slogan, a first-launch
 * flag, the last logged email and two Parcelable beans. Each setter writes one key and returns
 * MMKV's success flag. Each getter reads its key on every call, turning a missing string into ""
 * or a fallback and a missing bean into null. The app and subscription URL getters fall back to
 * whatever base URL is stored, so they only get that fallback once a base URL has been written.
 */
package com.mt.data.local

import com.google.firebase.OooO0O0_2
import com.mt.domain.bean.ApiBean
import com.mt.domain.bean.MtConfigBean
import com.tencent.mmkv.MMKV

object ConfigHelper {

    private val TAG = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

    /**
     * Taken when the object is first touched, so MMKV must already be initialized by then.
     */
    private val mmkv = MMKV.defaultMMKV()

    val baseUrl: String @JvmName("baseUrlValue") get() = getBaseUrl()
    val apiData: ApiBean? @JvmName("apiDataValue") get() = getApiData()
    val mtConfig: MtConfigBean? @JvmName("mtConfigValue") get() = getMtConfig()

    fun firstLaunchDone(): Boolean {
        // Stores false under a flag whose default is true, so getFirstLaunch returns true until
        // this has run once.
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), false)
    }

    fun getFirstLaunch(): Boolean {
        return mmkv.decodeBool(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), true)
    }

    fun baseUrl(url: String?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), url)
    }

    fun getBaseUrl(): String {
        return mmkv.decodeString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) ?: ""
    }

    fun appUrl(url: String?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), url)
    }

    // Falls back to the base URL when no app URL is stored
    fun getAppUrl(): String {
        // The fallback is read before the lookup, even when an app URL exists; with neither URL
        // stored, the result is "".
        return mmkv.decodeString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), getBaseUrl()) ?: ""
    }

    fun controlUrl(url: String?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), url)
    }

    fun getControlUrl(): String {
        return mmkv.decodeString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) ?: ""
    }

    fun subUrl(url: String?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), url)
    }

    // Falls back to the base URL when no subscription URL is stored
    fun getSubUrl(): String {
        return mmkv.decodeString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), getBaseUrl()) ?: ""
    }

    fun slogan(slogan: String?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), slogan)
    }

    fun getSlogan(): String {
        return mmkv.decodeString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) ?: ""
    }

    fun apiData(bean: ApiBean?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), bean)
    }

    fun getApiData(): ApiBean? {
        return mmkv.decodeParcelable(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), ApiBean::class.java)
    }

    fun mtConfig(config: MtConfigBean?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), config)
    }

    fun getMtConfig(): MtConfigBean? {
        return mmkv.decodeParcelable(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), MtConfigBean::class.java)
    }

    fun getLastLoggedEmail(): String {
        return mmkv.decodeString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) ?: ""
    }

    fun lastLoggedEmail(email: String?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), email)
    }
}
