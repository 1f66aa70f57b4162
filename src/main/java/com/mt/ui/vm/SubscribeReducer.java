/*
 * Sets the subscribe field to Success with the subscription and the intent's start-now flag. The
 * cast throws ClassCastException for any intent other than UserIntent.GetSubscribe.
 */
package com.mt.ui.vm;

import com.mt.base.IUiIntent;
import com.mt.domain.bean.SubBean;
import com.mt.ui.intent.UserIntent;
import com.mt.ui.state.SubUiState;
import com.mt.ui.state.UserState;

public final class SubscribeReducer {
    public static UserState reduceSubscribe(SubBean sub, IUiIntent intent, UserState state) {
        return state.copy(new SubUiState.Success(sub, ((UserIntent.GetSubscribe) intent).isStartNow()),
                state.getInfoUiState(), state.getStatUiState(), state.getTrafficLogUiState(),
                state.getUserUpdateUiState(), state.getChangePwdUiState());
    }
}
