/*
 * Ticket-close states: only INIT and a payload-free Error; there is no success variant.
 */
package com.mt.ui.state

sealed class TicketCloseUiState {
    object INIT: TicketCloseUiState()
    object Error : TicketCloseUiState()
}
