// Stands in for the Clash engine's control interface: groups read from the active profile's YAML, choices, delays and overrides kept in memory.
package com.github.kr328.clash.service.remote

import com.github.kr328.clash.core.Clash
import com.github.kr328.clash.core.model.ConfigurationOverride
import com.github.kr328.clash.core.model.Proxy
import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.core.model.TunnelState
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.yaml.snakeyaml.Yaml

class IClashManager(private val profiles: IProfileManager) {
    /**
     * Choices are kept only in memory, unlike the Clash service, which stores selections per
     * profile.
     */
    private val selected = ConcurrentHashMap<String, String>()
    private val delays = ConcurrentHashMap<String, Int>()
    private val overrides = ConcurrentHashMap<Clash.OverrideSlot, ConfigurationOverride>()

    private fun config(): Map<*, *> = profiles.queryActive()?.let { profiles.file(it.uuid) }?.takeIf { it.exists() }
        ?.reader()?.use { Yaml().load<Any?>(it) } as? Map<*, *> ?: emptyMap<Any, Any>()

    private fun Map<*, *>.entries(key: String) =
        (this[key] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().associateBy { it["name"].toString() }

    fun queryTunnelState() = TunnelState(
        overrides[Clash.OverrideSlot.Session]?.mode
            ?: TunnelState.Mode.entries.find { it.name.equals(config()["mode"]?.toString(), true) }
            ?: TunnelState.Mode.Rule
    )

    fun queryOverride(slot: Clash.OverrideSlot) = (overrides[slot] ?: ConfigurationOverride()).copy()

    fun patchOverride(slot: Clash.OverrideSlot, configuration: ConfigurationOverride) {
        overrides[slot] = configuration.copy()
    }

    fun queryProxyGroupNames(excludeNotSelectable: Boolean): List<String> = config().entries("proxy-groups")
        .filterValues { !excludeNotSelectable || Proxy.Type.of(it["type"]) == Proxy.Type.Selector }.keys.toList()

    /**
     * Sort is ignored: members keep the YAML's order, whereas the Clash core orders them by the
     * ProxySort given.
     */
    @Suppress("UNUSED_PARAMETER")
    fun queryProxyGroup(name: String, sort: ProxySort): ProxyGroup {
        val config = config()
        val groups = config.entries("proxy-groups")
        val types = (config.entries("proxies") + groups).mapValues { Proxy.Type.of(it.value["type"]) }
        val proxies = (groups[name]?.get("proxies") as? List<*>).orEmpty().map { it.toString() }
            .map { Proxy(it, types[it] ?: Proxy.Type.of(it), delays[it] ?: -1) }
        val now = selected[name]?.takeIf { s -> proxies.any { it.name == s } } ?: proxies.firstOrNull()?.name ?: ""
        return ProxyGroup(Proxy.Type.of(groups[name]?.get("type")), proxies, now)
    }

    fun patchSelector(group: String, name: String): Boolean = queryProxyGroup(group, ProxySort.Default)
        .let { g -> g.type == Proxy.Type.Selector && g.proxies.any { it.name == name } }
        .also { if (it) selected[group] = name }

    /**
     * Delay is a bare TCP connect to server and port (5 s cap, -1 on failure), not Clash's URL
     * test through the proxy.
     */
    suspend fun healthCheck(group: String) = coroutineScope {
        val servers = config().entries("proxies")
        queryProxyGroup(group, ProxySort.Default).proxies.mapNotNull { servers[it.name] }.forEach { proxy ->
            launch(Dispatchers.IO) {
                val start = System.nanoTime()
                delays[proxy["name"].toString()] = try {
                    Socket().use { it.connect(InetSocketAddress(proxy["server"].toString(), proxy["port"].toString().toInt()), 5000) }
                    ((System.nanoTime() - start) / 1_000_000).toInt()
                } catch (e: Exception) {
                    -1
                }
            }
        }
    }
}
