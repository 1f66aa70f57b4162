/*
 * Sets the ticket list field to Success with the list and copies the new, close, message and reply
 * fields unchanged.
 */
package com.mt.ui.vm;

import com.mt.domain.bean.TicketBean;
import com.mt.ui.state.TicketListUiState;
import com.mt.ui.state.TicketState;

import java.util.List;

public final class TicketListReducer {
    public static TicketState reduceTickets(List<TicketBean> list, TicketState state) {
        return state.copy(new TicketListUiState.Success(list), state.getTicketNewUiState(),
                state.getTicketCloseUiState(), state.getTicketMsgUiState(), state.getTicketReplyUiState());
    }
}
