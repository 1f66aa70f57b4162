/*
 * Helpers that connect the app to the Clash service. They commit a subscription URL as the active
 * profile and report the selected node and its delay. They also check whether the tunnel is in
 * global mode, and start or stop the service.
 */
package com.mt.utils

import android.content.Context
import android.content.Intent
import android.net.VpnService
import com.github.kr328.clash.common.compat.startForegroundServiceCompat
import com.github.kr328.clash.common.constants.Intents
import com.github.kr328.clash.common.log.Log
import com.github.kr328.clash.common.util.intent
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.service.ClashService
import com.github.kr328.clash.service.TunService
import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.service.util.sendBroadcastSelf
import com.mt.R
import com.mt.data.local.ConfigHelper
import com.mt.data.store.AppStore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A matching active profile is only updated. Any other case wipes every profile, builds one fresh
 * URL profile with a 30-minute interval and activates it. done runs in finally, so it fires on
 * success, failure or cancellation.
 */
suspend fun commitSubUrl(
    url: String,
    success: suspend () -> Unit,
    done: () -> Unit,
) = try {
    withContext(Dispatchers.IO) {
        withProcessing { status ->
            withProfile {
                Log.d(url)
                ConfigHelper.subUrl(url)
                val profile = queryActive()
                if (profile != null && profile.source == url) {
                    update(profile.uuid)
                } else {
                    //如果不一致（没配置或者不一致），则删除所有再重新下载
                    queryAll().forEach {
                        delete(it.uuid)
                    }
                    val name = getString(R.string.app_name)
                    val uuid = create(Profile.Type.Url, name)
                    patch(uuid, name, url, TimeUnit.MINUTES.toMillis(30))
                    // coroutineScope does not return until every launched status update has
                    // finished, so activation happens only after commit and its progress reports
                    // are complete.
                    coroutineScope {
                        commit(uuid) {
                            launch {
                                status(it)
                            }
                        }
                    }
                    // last() throws if queryAll returns an empty list. That exception escapes the
                    // whole call, with done still invoked.
                    queryAll().last().let {
                        setActive(it)
                    }
                }
                // success runs on the Main dispatcher, so callers may touch UI inside it.
                withContext(Dispatchers.Main) {
                    success()
                }
            }
        }
    }
} finally {
    done()
}

/**
 * 第一个控制器，里面的当前节点，就是真实节点（不是组）
 */
suspend fun currentNodeName(now: suspend (name: String) -> Unit, delay: suspend (delay: Int) -> Unit) {
    // The selection is followed one level deep. If the first group's selected proxy is itself a
    // group, the name becomes "outer(inner)", for example "Auto(HK1)", and the delay comes from
    // the inner node. If no selection is found at any step, neither callback is called.
    withClash {
        queryProxyGroupNames(true).firstOrNull()
    }?.let { groupName ->
        withClash { queryProxyGroup(groupName, ProxySort.Default) }.let { group ->
            group.proxies.find { it.name == group.now }?.let { proxy ->
                if (proxy.type.group) {
                    withClash {
                        queryProxyGroup(proxy.name, ProxySort.Default)
                    }.let { next ->
                        next.proxies.find { it.name == next.now }?.let {
                            delay(it.delay)
                            now("${proxy.name}(${it.name})")
                        } ?: run {
                            delay(proxy.delay)
                            now(proxy.name)
                        }
                    }
                } else {
                    delay(proxy.delay)
                    now(proxy.name)
                }
            }
        }
    }
}

suspend fun isGlobal(): Boolean {
    return withClash {
        queryTunnelState()
    }.mode == TunnelState.Mode.Global
}

/**
 * A non-null return is the VPN consent intent. The caller must launch it and call again after
 * approval. Null means a service start was requested.
 */
fun Context.startClashService(): Intent? {
    val store = AppStore(this)
    if (store.enableVpn) {
        val vpnRequest = VpnService.prepare(this)
        if (vpnRequest != null) {
            return vpnRequest
        }
        startForegroundServiceCompat(TunService::class.intent)
    } else {
        startForegroundServiceCompat(ClashService::class.intent)
    }
    return null
}

/**
 * Stopping is requested by broadcast rather than by stopping a specific service, so the same call
 * covers both the TUN and plain modes.
 */
fun Context.stopClashService() {
    sendBroadcastSelf(Intent(Intents.ACTION_CLASH_REQUEST_STOP))
}
