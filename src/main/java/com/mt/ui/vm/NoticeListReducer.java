/*
 * Returns the notice state copied with its notice field set to NoticeSuccess over the list.
 */
package com.mt.ui.vm;

import com.mt.domain.bean.NoticeBean;
import com.mt.ui.state.NoticeState;
import com.mt.ui.state.NoticeUiState;

import java.util.List;

public final class NoticeListReducer {
    public static NoticeState reduceNotices(List<NoticeBean> list, NoticeState state) {
        return state.copy(new NoticeUiState.NoticeSuccess(list));
    }
}
