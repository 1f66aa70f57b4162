/*
 * Keeps the signed-in user's session in the default MMKV store, the same store ConfigHelper uses:
 * two strings, an admin flag and two Parcelable beans, each read back from storage on every call.
 * Setters return MMKV's success flag. logout removes five entries, so getters for those keys fall
 * back to their defaults ("", false or null).
 */
package com.mt.data.local

import com.google.firebase.OooO0O0_2
import com.mt.domain.bean.InfoBean
import com.mt.domain.bean.SubBean
import com.tencent.mmkv.MMKV

object UserHelper {

    private val TAG = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

    private val mmkv = MMKV.defaultMMKV()

    val token: String @JvmName("tokenValue") get() = getToken()
    val auth: String @JvmName("authValue") get() = getAuth()

    fun token(value: String?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
    }

    fun getToken(): String {
        return mmkv.decodeString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) ?: ""
    }

    fun auth(value: String?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
    }

    fun getAuth(): String {
        return mmkv.decodeString(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())) ?: ""
    }

    fun admin(value: Boolean?): Boolean {
        // A null argument is stored as false, so getAdmin cannot tell it apart from an explicit
        // false.
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value == true)
    }

    fun getAdmin(): Boolean {
        return mmkv.decodeBool(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), false)
    }

    fun info(bean: InfoBean?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), bean)
    }

    fun getInfo(): InfoBean? {
        return mmkv.decodeParcelable(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), InfoBean::class.java)
    }

    fun sub(bean: SubBean?): Boolean {
        return mmkv.encode(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), bean)
    }

    fun getSub(): SubBean? {
        return mmkv.decodeParcelable(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), SubBean::class.java)
    }

    /**
     * Only the five listed keys are removed; any other entry in the shared store, including
     * ConfigHelper's, stays.
     */
    fun logout() {
        mmkv.remove(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        mmkv.remove(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        mmkv.remove(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        mmkv.remove(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        mmkv.remove(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    }
}
