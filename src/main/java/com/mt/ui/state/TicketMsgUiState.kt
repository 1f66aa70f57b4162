/*
 * Models a ticket message request as four states; only Success carries a bean and only Error
 * carries text.
 */
package com.mt.ui.state

import com.mt.domain.bean.TicketMsgBean

sealed class TicketMsgUiState {

    // initial
    object INIT : TicketMsgUiState()

    // Success
    data class Success(val bean: TicketMsgBean) : TicketMsgUiState()

    // Error
    data class Error(val msg: String) : TicketMsgUiState()

    // done
    object Done : TicketMsgUiState()
}
