/*
 * Puts the order list into the list field as Success and copies the details, payment, cancel and
 * checkout fields unchanged.
 */
package com.mt.ui.vm;

import com.mt.domain.bean.OrderBean;
import com.mt.ui.state.ListUiState;
import com.mt.ui.state.OrderState;

import java.util.List;

public final class OrderListReducer {
    public static OrderState reduceOrders(List<OrderBean> list, OrderState state) {
        return state.copy(state.getDetailsUiState(), state.getPaymentListUiState(),
                state.getCancelUiState(), new ListUiState.Success(list), state.getCheckoutUiState());
    }
}
