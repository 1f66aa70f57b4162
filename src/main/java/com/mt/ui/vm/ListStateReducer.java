/*
 * Holds one list from construction and, on each invoke, hands it with the incoming state to the
 * reducer picked by id, returning that reducer's result. Ids 2 and 3 both take OrderState, and 5
 * and the default both take UserState, so those pairs differ only in which reducer runs.
 */
package com.mt.ui.vm;

import com.mt.ui.state.InviteState;
import com.mt.ui.state.NoticeState;
import com.mt.ui.state.OrderState;
import com.mt.ui.state.TicketState;
import com.mt.ui.state.UserState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListStateReducer implements Function1 {
    public final int id;
    public final List list;

    public ListStateReducer(List list, int id) {
        this.id = id;
        this.list = list;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.id) {
            case 0:
                return InviteRecordReducer.reduceList(this.list, (InviteState) state);
            case 1:
                return NoticeListReducer.reduceNotices(this.list, (NoticeState) state);
            case 2:
                return OrderListReducer.reduceOrders(this.list, (OrderState) state);
            case 3:
                return PaymentListReducer.reducePayMethods(this.list, (OrderState) state);
            case 4:
                return TicketListReducer.reduceTickets(this.list, (TicketState) state);
            case 5:
                return TrafficLogReducer.reduceTrafficLogs(this.list, (UserState) state);
            // Id 6 and every unlisted id, including negatives, reach StatReducer.reduceServers.
            default:
                return StatReducer.reduceServers(this.list, (UserState) state);
        }
    }
}
