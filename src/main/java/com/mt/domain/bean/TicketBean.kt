/*
 * Immutable ticket record with every field nullable, so readers must handle absent values.
 */
package com.mt.domain.bean

data class TicketBean(
    val id: Int?,
    val user_id: Int?,
    val status: Int?,
    val reply_status: Int?,
    val level: Int?,
    val subject: String?,
    val created_at: Long?,
    val updated_at: Long?
)
