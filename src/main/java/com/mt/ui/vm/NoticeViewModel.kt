/*
 * Loads notices when a NoticeIntent.Notice arrives, routing api.notice() through requestWithFlow.
 * A successful list is handed to NoticeListReducer.reduceNotices, which builds the new state from
 * the list and the current state. An error publishes NoticeError, and the onComplete callback
 * publishes NoticeDone.
 */
package com.mt.ui.vm

import com.mt.base.BaseViewModel
import com.mt.base.IUiIntent
import com.mt.domain.repository.ApiRepository
import com.mt.ui.intent.NoticeIntent
import com.mt.ui.state.NoticeState
import com.mt.ui.state.NoticeUiState

class NoticeViewModel(private val api: ApiRepository) :
    BaseViewModel<NoticeState, NoticeIntent>() {

    override suspend fun initUiState(): NoticeState {
        return NoticeState(noticeUiState = NoticeUiState.INIT)
    }

    override suspend fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is NoticeIntent.Notice -> {
                // No showLoading is passed here, so the base class's default applies.
                requestWithFlow(
                    request = { api.notice() },
                    onSuccess = { list ->
                        sendUiState { NoticeListReducer.reduceNotices(list, this) }
                    },
                    onError = { msg ->
                        sendUiState { copy(NoticeUiState.NoticeError(msg)) }
                    },
                    onComplete = {
                        sendUiState { copy(NoticeUiState.NoticeDone) }
                    },
                )

            }
        }
    }

}
