// Stands in for the Clash core's proxy model: a proxy or group as a group lists it.
package com.github.kr328.clash.core.model

data class Proxy(val name: String, val type: Type, val delay: Int) {
    enum class Type(val key: String, val group: Boolean = false) {
        Direct("direct"), Reject("reject"), Shadowsocks("ss"), ShadowsocksR("ssr"), Socks5("socks5"), Http("http"),
        Vmess("vmess"), Vless("vless"), Trojan("trojan"), Hysteria2("hysteria2"), Tuic("tuic"), WireGuard("wireguard"),
        Relay("relay", true), Selector("select", true), Fallback("fallback", true), URLTest("url-test", true),
        LoadBalance("load-balance", true), Unknown("");

        companion object {
            fun of(key: Any?) = entries.find { it.key.equals(key?.toString(), true) } ?: Unknown
        }
    }
}
