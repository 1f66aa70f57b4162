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
        return NoticeState(uiState = NoticeUiState.INIT)
    }

    override suspend fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is NoticeIntent.Notice -> {
                requestWithFlow(
                    block = { api.notice() },
                    onSuccess = {
                        sendUiState { copy(NoticeUiState.NoticeSuccess(it)) }
                    },
                    onError = {
                        sendUiState { copy(NoticeUiState.NoticeError(it)) }
                    },
                    onDone = {
                        sendUiState { copy(NoticeUiState.NoticeDone) }
                    },
                )

            }
        }
    }

}
