// Stands in for the Clash core's proxy group model: its type, members and current choice.
package com.github.kr328.clash.core.model

data class ProxyGroup(val type: Proxy.Type, val proxies: List<Proxy>, val now: String)
