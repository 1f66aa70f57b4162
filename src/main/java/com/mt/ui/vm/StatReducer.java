/*
 * Puts the server stat list into the stat field as Success and copies the subscribe, info, traffic
 * log, update and change-password fields.
 */
package com.mt.ui.vm;

import com.mt.ui.state.StatUiState;
import com.mt.ui.state.UserState;

import java.util.List;

public final class StatReducer {
    public static UserState reduceServers(List<Integer> list, UserState state) {
        return state.copy(state.getSubUiState(), state.getInfoUiState(), new StatUiState.Success(list),
                state.getTrafficLogUiState(), state.getUserUpdateUiState(), state.getChangePwdUiState());
    }
}
