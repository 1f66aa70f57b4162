// Stands in for the Clash service's fetch status: bytes of a profile downloaded so far, of max (-1 when unknown).
package com.github.kr328.clash.service.model

data class FetchStatus(val progress: Long, val max: Long)
