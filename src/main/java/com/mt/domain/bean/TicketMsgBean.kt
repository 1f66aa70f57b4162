/*
 * Holds a support ticket with its message thread; each nested message carries a nullable is_me
 * flag, and the is_me() function treats null as false.
 */
package com.mt.domain.bean

data class TicketMsgBean(
    val id: Int?,
    val user_id: Int?,
    val subject: String?,
    val level: Int?,
    val status: Int?,
    val reply_status: Int?,
    val created_at: Long?,
    val updated_at: Long?,
    val message: List<MessageBean>?
) {
    data class MessageBean(
        val id: Int?,
        val user_id: Int?,
        val ticket_id: Int?,
        val message: String?,
        val created_at: Long?,
        val updated_at: Long?,
        val is_me: Boolean?
    ) {
        fun is_me() = is_me == true
    }
}
