// Stands in for the Clash service's profile model: a stored subscription profile.
package com.github.kr328.clash.service.model

import java.util.UUID

data class Profile(val uuid: UUID, val name: String, val type: Type, val source: String, val interval: Long, val active: Boolean) {
    enum class Type { Url }
}
