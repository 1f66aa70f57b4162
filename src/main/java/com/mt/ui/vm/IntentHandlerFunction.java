/*
 * Captures two values at construction and later applies them to the state passed to invoke,
 * returning what the id-selected reducer returns. The first value is a UserConfigBean except in
 * case 4, where it is a SubBean. The second is an order bean, plan list, plan bean, intent or info
 * bean depending on id. Each case also fixes the state type it casts to.
 */
package com.mt.ui.vm;

import com.mt.base.IUiIntent;
import com.mt.domain.bean.InfoBean;
import com.mt.domain.bean.OrderBean;
import com.mt.domain.bean.PlanBean;
import com.mt.domain.bean.SubBean;
import com.mt.domain.bean.UserConfigBean;
import com.mt.ui.state.OrderState;
import com.mt.ui.state.ShopState;
import com.mt.ui.state.UserState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IntentHandlerFunction implements Function1 {
    public final int id;
    public final Object first;
    public final Object second;

    public IntentHandlerFunction(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.id) {
            case 0:
                return OrderDetailsReducer.reduceOrderState((UserConfigBean) this.first, (OrderBean) this.second, (OrderState) state);
            case 1:
                // Case 1 casts to ArrayList while case 2 accepts any List, so passing a list of
                // another List type with id 1 fails the cast.
                return PlanListReducer.reduceLoadedPlans((UserConfigBean) this.first, (ArrayList) this.second, (ShopState) state);
            case 2:
                return PlanListReducer.reduceCachedPlans((UserConfigBean) this.first, (List) this.second, (ShopState) state);
            case 3:
                return PlanReducer.reduceSelectedPlan((UserConfigBean) this.first, (PlanBean) this.second, (ShopState) state);
            case 4:
                return SubscribeReducer.reduceSubscribe((SubBean) this.first, (IUiIntent) this.second, (UserState) state);
            default:
                return UserInfoReducer.reduceUserInfo((UserConfigBean) this.first, (InfoBean) this.second, (UserState) state);
        }
    }
}
