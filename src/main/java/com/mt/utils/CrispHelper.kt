/*
 * Wraps the Crisp chat SDK in one object that reads a site id from ConfigHelper.mtConfig once, on
 * first use. Every public method returns without touching Crisp when that id is empty. configure
 * sets up the SDK with the application context, setTokenID and setUserData push identity and
 * account fields into the chat session, and resetChatSession clears it.
 */
package com.mt.utils

import android.content.Context
import com.mt.R
import com.mt.data.local.ConfigHelper
import im.crisp.client.external.Crisp

object CrispHelper {
    /**
     * Because of lazy, the id is read on first access and kept; a config that is loaded afterwards
     * is not picked up.
     */
    private val crispId by lazy { fetchCrispId() }

    private fun fetchCrispId(): String {
        // A null config or a null crispId both give an empty id, which turns every method here
        // into a no-op.
        return ConfigHelper.mtConfig?.crispId ?: ""
    }

    fun configure() {
        if (crispId.isEmpty()) return
        Crisp.configure(appContext(), crispId)
    }

    fun resetChatSession() {
        if (crispId.isEmpty()) return
        Crisp.resetChatSession(appContext())
    }

    fun setTokenID(context: Context, email: String) {
        if (crispId.isEmpty()) return
        Crisp.setTokenID(context, email)
        Crisp.setUserEmail(email)
        // The nickname is a fixed prefix plus the email up to a separator; if the separator is
        // absent, substringBefore returns the whole email.
        Crisp.setUserNickname(
            "apk-example-" + email.substringBefore(
                com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
            )
        )
        Crisp.setSessionString(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), getString(R.string.app_name))
        Crisp.setSessionString(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    }

    fun setUserData(
        planName: String? = null,
        expireTime: String? = null,
        usedTraffic: String? = null,
        allTraffic: String? = null,
        balance: String? = null,
        commissionBalance: String? = null,
    ) {
        if (crispId.isEmpty()) return

        // Only non-null arguments make a call, each under its own session key, so callers can
        // update a single field.
        planName?.let { Crisp.setSessionString(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), it) }
        expireTime?.let { Crisp.setSessionString(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), it) }
        usedTraffic?.let { Crisp.setSessionString(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), it) }
        allTraffic?.let { Crisp.setSessionString(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), it) }
        balance?.let { Crisp.setSessionString(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), it) }
        commissionBalance?.let {
            Crisp.setSessionString(
                com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
                it
            )
        }
    }
}
