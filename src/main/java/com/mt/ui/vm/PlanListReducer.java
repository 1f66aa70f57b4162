/*
 * Both methods set the plan list field to Success with the config and plans, and keep the plan,
 * coupon and order-save fields.
 */
package com.mt.ui.vm;

import com.mt.domain.bean.PlanBean;
import com.mt.domain.bean.UserConfigBean;
import com.mt.ui.state.PlanListUiState;
import com.mt.ui.state.ShopState;

import java.util.ArrayList;
import java.util.List;

public final class PlanListReducer {
    /**
     * Loaded plans arrive as an ArrayList and take the same path as cached ones, which accepts any
     * List.
     */
    public static ShopState reduceLoadedPlans(UserConfigBean config, ArrayList<PlanBean> list, ShopState state) {
        return reduceCachedPlans(config, list, state);
    }

    public static ShopState reduceCachedPlans(UserConfigBean config, List<PlanBean> list, ShopState state) {
        return state.copy(new PlanListUiState.Success(config, list), state.getPlanUiState(),
                state.getVerifyCouponsUiState(), state.getOrderSaveUiState());
    }
}
