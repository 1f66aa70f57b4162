/*
 * Ticket-list states: INIT, Success holding TicketBean items, Error with a message, and
 * payload-free Done.
 */
package com.mt.ui.state

import com.mt.domain.bean.TicketBean

sealed class TicketListUiState {
    object INIT: TicketListUiState()
    data class Success(val list: List<TicketBean>) : TicketListUiState()
    data class Error(val msg: String) : TicketListUiState()
    object Done : TicketListUiState()
}
