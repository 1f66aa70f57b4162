/*
 * Mutable body for opening a ticket: subject, level and first message.
 */
package com.mt.domain.request

class TicketNewRequest {
    var subject: String? = null
    var level: Int? = null
    var message: String? = null
}
