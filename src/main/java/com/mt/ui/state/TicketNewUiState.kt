/*
 * Two states for creating a ticket; Success carries no payload.
 */
package com.mt.ui.state

sealed class TicketNewUiState {

    // initial
    object INIT : TicketNewUiState()

    // Success
    object Success : TicketNewUiState()
}
