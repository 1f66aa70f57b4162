/*
 * Builds an order state whose details field becomes Success with the user config and order. The
 * payment list, cancel, list and checkout fields are copied over unchanged.
 */
package com.mt.ui.vm;

import com.mt.domain.bean.OrderBean;
import com.mt.domain.bean.UserConfigBean;
import com.mt.ui.state.DetailsUiState;
import com.mt.ui.state.OrderState;

public final class OrderDetailsReducer {
    public static OrderState reduceOrderState(UserConfigBean config, OrderBean order, OrderState state) {
        return state.copy(new DetailsUiState.Success(config, order), state.getPaymentListUiState(),
                state.getCancelUiState(), state.getListUiState(), state.getCheckoutUiState());
    }
}
