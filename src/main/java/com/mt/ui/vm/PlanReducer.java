/*
 * Sets the selected-plan field to Success with the config and plan; the plan list, coupon and
 * order-save fields carry over.
 */
package com.mt.ui.vm;

import com.mt.domain.bean.PlanBean;
import com.mt.domain.bean.UserConfigBean;
import com.mt.ui.state.PlanUiState;
import com.mt.ui.state.ShopState;

public final class PlanReducer {
    public static ShopState reduceSelectedPlan(UserConfigBean config, PlanBean plan, ShopState state) {
        return state.copy(state.getPlanListUiState(), new PlanUiState.Success(config, plan),
                state.getVerifyCouponsUiState(), state.getOrderSaveUiState());
    }
}
