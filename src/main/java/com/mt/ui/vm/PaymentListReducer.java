/*
 * Puts the payment methods into the payment list field as Success, copying the details, cancel,
 * list and checkout fields in copy's positional order.
 */
package com.mt.ui.vm;

import com.mt.domain.bean.PaymentBean;
import com.mt.ui.state.OrderState;
import com.mt.ui.state.PaymentListUiState;

import java.util.List;

public final class PaymentListReducer {
    public static OrderState reducePayMethods(List<PaymentBean> list, OrderState state) {
        return state.copy(state.getDetailsUiState(), new PaymentListUiState.Success(list),
                state.getCancelUiState(), state.getListUiState(), state.getCheckoutUiState());
    }
}
