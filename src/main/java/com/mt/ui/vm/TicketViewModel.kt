/*
 * Turns ticket intents into API calls through requestWithFlow and publishes each outcome as a new
 * TicketState, which holds one sub-state per ticket action. handleIntent dispatches on the intent
 * type, and each branch updates only its own field of the state by copy, leaving the others
 * unchanged. A successful close or reply sends a new intent back in, so a close reloads the list
 * and a reply reloads that ticket's messages. Failed create and reply results are reported through
 * sendLoadUiIntent with a string resource instead of through the state.
 */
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
    /**
     * Every sub-state starts at its INIT value and stays there until the matching intent produces
     * a result.
     */
    override suspend fun initUiState() = TicketState(
        TicketListUiState.INIT, TicketNewUiState.INIT,
        TicketCloseUiState.INIT, TicketMsgUiState.INIT,
        TicketReplyUiState.INIT
    )


    /**
     * The when is used as a statement with no else branch, so intents of any other type pass
     * through without effect.
     */
    override suspend fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is TicketIntent.List -> {
                // The list load keeps its whole outcome in ticketListUiState: TicketListReducer
                // builds the state from the fetched list, an error stores its message, and
                // completion stores Done.
                requestWithFlow(
                    request = { api.ticketList() },
                    onSuccess = { list ->
                        sendUiState { TicketListReducer.reduceTickets(list, this) }
                    },
                    onError = { msg ->
                        sendUiState { copy(ticketListUiState = TicketListUiState.Error(msg)) }
                    },
                    onComplete = {
                        sendUiState { copy(ticketListUiState = TicketListUiState.Done) }
                    })
            }

            is TicketIntent.New -> {
                // A false result from ticketNew leaves ticketNewUiState unchanged and reports the
                // submission-failed string through LoadUiIntent.Error instead.
                requestWithFlow(
                    showLoading = true,
                    showError = true,
                    request = { api.ticketNew(intent.request) },
                    onSuccess = { ok ->
                        if (ok) sendUiState { copy(ticketNewUiState = TicketNewUiState.Success) } else sendLoadUiIntent(
                            LoadUiIntent.Error(
                                true,
                                getString(R.string.ticket_submission_failed)
                            )
                        )
                    })
            }

            is TicketIntent.Close -> {
                // A true result does not touch ticketCloseUiState; it sends a List intent so the
                // list is fetched again, and only a false result sets the Error state.
                requestWithFlow(
                    showLoading = true,
                    showError = true,
                    request = { api.ticketClose(intent.request) },
                    onSuccess = { ok ->
                        if (ok) sendUiIntent(TicketIntent.List())
                        else sendUiState { copy(ticketCloseUiState = TicketCloseUiState.Error) }
                    })
            }

            is TicketIntent.Msg -> {
                // This branch also serves the message reload that a successful reply sends.
                requestWithFlow(
                    request = { api.ticketMsg(intent.id) },
                    onSuccess = { bean ->
                        sendUiState { copy(ticketMsgUiState = TicketMsgUiState.Success(bean)) }
                    },
                    onError = { msg ->
                        sendUiState { copy(ticketMsgUiState = TicketMsgUiState.Error(msg)) }
                    },
                    onComplete = {
                        sendUiState { copy(ticketMsgUiState = TicketMsgUiState.Done) }
                    })
            }

            is TicketIntent.Reply -> {
                requestWithFlow(
                    showLoading = true,
                    showError = true,
                    request = { api.ticketReply(intent.request) },
                    onSuccess = { ok ->
                        if (ok) {
                            // Reload the messages of the ticket that was replied to
                            sendUiIntent(TicketIntent.Msg(intent.request.id ?: 0))
                            // Success is set after the reload intent is sent, and a request with a
                            // null id asks for the messages of ticket 0.
                            sendUiState { copy(ticketReplyUiState = TicketReplyUiState.Success) }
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
