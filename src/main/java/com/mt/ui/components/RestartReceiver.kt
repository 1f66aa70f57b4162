/*
 * Broadcast receiver that starts the Clash service when the incoming action matches either of two
 * action strings and StatusProvider.shouldStartClashOnBoot is true.
 */
package com.mt.ui.components

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.github.kr328.clash.service.StatusProvider
import com.mt.utils.startClashService

/**
 * 自动启动
 */
class RestartReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
            com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()) -> {
                // If the action matches no label or the flag is false, the receiver returns
                // without doing anything.
                if (StatusProvider.shouldStartClashOnBoot) {
                    context.startClashService()
                }
            }
        }
    }
}
