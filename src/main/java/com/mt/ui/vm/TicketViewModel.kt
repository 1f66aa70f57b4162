package com.mt.ui.vm

import com.mt.R
import com.mt.base.BaseViewModel
import com.mt.base.IUiIntent
import com.mt.base.LoadUiIntent
import com.mt.domain.repository.ApiRepository
import com.mt.ui.intent.TicketIntent
import com.mt.ui.state.TicketCloseUiState
import com.mt.ui.state.TicketListUiState
import com.mt.ui.state.TicketMsgUiState
import com.mt.ui.state.TicketNewUiState
import com.mt.ui.state.TicketReplyUiState
import com.mt.ui.state.TicketState
import com.mt.utils.getString

class TicketViewModel(private val api: ApiRepository) : BaseViewModel<TicketState, TicketIntent>() {
    override suspend fun initUiState() = TicketState(
        TicketListUiState.INIT, TicketNewUiState.INIT,
        TicketCloseUiState.INIT, TicketMsgUiState.INIT,
        TicketReplyUiState.INIT
    )


    override suspend fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is TicketIntent.List -> {
                requestWithFlow(
                    request = { api.ticketList() },
                    onSuccess = { list ->
                        sendUiState { copy(listState = TicketListUiState.Success(list)) }
                    },
                    onError = { msg ->
                        sendUiState { copy(listState = TicketListUiState.Error(msg)) }
                    },
                    onFinish = {
                        sendUiState { copy(listState = TicketListUiState.Done) }
                    })
            }

            is TicketIntent.New -> {
                requestWithFlow(
                    loading = true,
                    showError = true,
                    request = { api.ticketNew(intent.request) },
                    onSuccess = { ok ->
                        if (ok) sendUiState { copy(newState = TicketNewUiState.Success) } else sendLoadUiIntent(
                            LoadUiIntent.Error(
                                true,
                                getString(R.string.ticket_submission_failed)
                            )
                        )
                    })
            }

            is TicketIntent.Close -> {
                requestWithFlow(
                    loading = true,
                    showError = true,
                    request = { api.ticketClose(intent.request) },
                    onSuccess = { ok ->
                        if (ok) sendUiIntent(TicketIntent.List())
                        else sendUiState { copy(closeState = TicketCloseUiState.Error) }
                    })
            }

            is TicketIntent.Msg -> {
                requestWithFlow(
                    request = { api.ticketMsg(intent.id) },
                    onSuccess = { bean ->
                        sendUiState { copy(msgState = TicketMsgUiState.Success(bean)) }
                    },
                    onError = { msg ->
                        sendUiState { copy(msgState = TicketMsgUiState.Error(msg)) }
                    },
                    onFinish = {
                        sendUiState { copy(msgState = TicketMsgUiState.Done) }
                    })
            }

            is TicketIntent.Reply -> {
                requestWithFlow(
                    loading = true,
                    showError = true,
                    request = { api.ticketReply(intent.request) },
                    onSuccess = { ok ->
                        if (ok) {
                            // Reload the messages of the ticket that was replied to
                            sendUiIntent(TicketIntent.Msg(intent.request.id ?: 0))
                            sendUiState { copy(replyState = TicketReplyUiState.Success) }
                        } else sendLoadUiIntent(
                            LoadUiIntent.Error(
                                true,
                                getString(R.string.ticket_reply_failed)
                            )
                        )
                    })
            }
        }
    }
}
