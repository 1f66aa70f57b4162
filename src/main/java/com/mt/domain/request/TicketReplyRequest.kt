/*
 * Mutable body for replying to a ticket: its id and the reply text.
 */
package com.mt.domain.request

class TicketReplyRequest {
    var id: Int? = null
    var message: String? = null
}
