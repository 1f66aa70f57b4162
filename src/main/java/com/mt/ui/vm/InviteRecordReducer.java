/*
 * Returns a copy of the invite state whose record field becomes Success with the list. The other
 * five fields are passed back unchanged, in copy's positional order.
 */
package com.mt.ui.vm;

import com.mt.domain.bean.CommissionBean;
import com.mt.ui.state.InviteRecordUiState;
import com.mt.ui.state.InviteState;

import java.util.List;

public final class InviteRecordReducer {
    public static InviteState reduceList(List<CommissionBean> list, InviteState state) {
        return state.copy(state.getInviteUserConfigUiState(), state.getInviteFetchUiState(),
                state.getInviteNewUiState(), new InviteRecordUiState.Success(list),
                state.getInviteTransferUiState(), state.getInviteWithdrawUiState());
    }
}
