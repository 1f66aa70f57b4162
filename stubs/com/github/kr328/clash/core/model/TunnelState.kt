// Stands in for the Clash core's tunnel state: the routing mode in force.
package com.github.kr328.clash.core.model

data class TunnelState(val mode: Mode) {
    enum class Mode { Direct, Global, Rule }
}
