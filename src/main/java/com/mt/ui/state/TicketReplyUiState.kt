/*
 * Two states for replying to a ticket; Success carries no payload.
 */
package com.mt.ui.state

sealed class TicketReplyUiState {

    // initial
    object INIT : TicketReplyUiState()

    // Success
    object Success : TicketReplyUiState()

}
