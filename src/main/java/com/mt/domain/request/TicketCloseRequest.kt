/*
 * Mutable request body naming the ticket to close by its id.
 */
package com.mt.domain.request

class TicketCloseRequest {
    var id: Int? = null
}
