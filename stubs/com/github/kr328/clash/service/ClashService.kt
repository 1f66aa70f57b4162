// Stands in for the Clash service: marks itself running, broadcasts started and stopped, and stops on the stop request.
package com.github.kr328.clash.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.github.kr328.clash.common.constants.Intents
import com.github.kr328.clash.service.util.sendBroadcastSelf

open class ClashService : Service() {
    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = stopSelf()
    }

    /**
     * Unlike the real Clash service, no proxy engine or foreground notification is started; only
     * the flag, receiver and broadcast.
     */
    override fun onCreate() {
        super.onCreate()
        ContextCompat.registerReceiver(this, stopReceiver, IntentFilter(Intents.ACTION_CLASH_REQUEST_STOP), ContextCompat.RECEIVER_NOT_EXPORTED)
        StatusProvider.serviceRunning = true
        sendBroadcastSelf(Intent(Intents.ACTION_CLASH_STARTED))
    }

    override fun onDestroy() {
        unregisterReceiver(stopReceiver)
        StatusProvider.serviceRunning = false
        sendBroadcastSelf(Intent(Intents.ACTION_CLASH_STOPPED))
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
