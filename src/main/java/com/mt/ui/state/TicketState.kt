/*
 * Bundles one state per ticket operation into a single immutable screen state implementing
 * IUiState.
 */
package com.mt.ui.state

import com.mt.base.IUiState

data class TicketState(
    val ticketListUiState: TicketListUiState,
    val ticketNewUiState: TicketNewUiState,
    val ticketCloseUiState: TicketCloseUiState,
    val ticketMsgUiState: TicketMsgUiState,
    val ticketReplyUiState: TicketReplyUiState
) : IUiState
