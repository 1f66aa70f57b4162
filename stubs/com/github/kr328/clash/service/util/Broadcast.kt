// Stands in for the Clash service's broadcast helpers: intents sent to this app only.
package com.github.kr328.clash.service.util

import android.content.Context
import android.content.Intent
import com.github.kr328.clash.common.constants.Intents

fun Context.sendBroadcastSelf(intent: Intent) = sendBroadcast(intent.setPackage(packageName))

fun Context.sendServiceRecreated() = sendBroadcastSelf(Intent(Intents.ACTION_SERVICE_RECREATED))
