/*
 * Holds one nullable-field traffic log entry for a user with its server rate.
 */
package com.mt.domain.bean

data class TrafficLogBean(
    val user_id: Int?,
    val u: Long?,
    val d: Long?,
    val server_rate: Double?,
    val record_at: Long?
)
