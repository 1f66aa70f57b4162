/*
 * Mutable state for one proxy row: name, Clash Proxy.Type, selection, delay and source name.
 */
package com.mt.domain.model

import com.github.kr328.clash.core.model.Proxy

/**
 * <pre>
 *     desc  : 代理节点分组Model
 * </pre>
 */
class ProxyModel {
    var name: String? = null
    var type: Proxy.Type? = null
    var checked: Boolean = false
    var delay: Int = -1
    var sourceName: String? = null
}
