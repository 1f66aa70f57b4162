/*
 * Puts the traffic logs into their field as Success and carries the subscribe, info, stat, update
 * and change-password fields over in order.
 */
package com.mt.ui.vm;

import com.mt.domain.bean.TrafficLogBean;
import com.mt.ui.state.TrafficLogUiState;
import com.mt.ui.state.UserState;

import java.util.List;

public final class TrafficLogReducer {
    public static UserState reduceTrafficLogs(List<TrafficLogBean> list, UserState state) {
        return state.copy(state.getSubUiState(), state.getInfoUiState(), state.getStatUiState(),
                new TrafficLogUiState.Success(list), state.getUserUpdateUiState(), state.getChangePwdUiState());
    }
}
