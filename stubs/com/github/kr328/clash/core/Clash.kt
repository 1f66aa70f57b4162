// Stands in for the Clash core's entry object: the override slot the app patches.
package com.github.kr328.clash.core

object Clash {
    enum class OverrideSlot { Session }
}
