/*
 * Sets the info field to Success with the user config and info bean, copying the other five
 * user-state fields unchanged.
 */
package com.mt.ui.vm;

import com.mt.domain.bean.InfoBean;
import com.mt.domain.bean.UserConfigBean;
import com.mt.ui.state.InfoUiState;
import com.mt.ui.state.UserState;

public final class UserInfoReducer {
    public static UserState reduceUserInfo(UserConfigBean config, InfoBean info, UserState state) {
        return state.copy(state.getSubUiState(), new InfoUiState.Success(config, info),
                state.getStatUiState(), state.getTrafficLogUiState(),
                state.getUserUpdateUiState(), state.getChangePwdUiState());
    }
}
