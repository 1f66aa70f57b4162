/*
 * Shows the message thread of one ticket and lets the user reply to it. The ticket id and title
 * come from the intent. The first load, pull-to-refresh and the view model's message state all go
 * through TicketIntent.Msg with that id. The adapter's state view starts as a loading animation,
 * then becomes an empty or error view once a result arrives. A reply goes out as
 * TicketIntent.Reply, and a successful reply clears the input field.
 */
package com.mt.ui.screen.profile

import android.view.LayoutInflater
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.databinding.ActivityTicketMsgBinding
import com.mt.domain.request.TicketReplyRequest
import com.mt.ui.adapter.TicketMsgAdapter
import com.mt.ui.intent.TicketIntent
import com.mt.ui.state.TicketMsgUiState
import com.mt.ui.state.TicketReplyUiState
import com.mt.ui.state.TicketState
import com.mt.ui.vm.TicketViewModel
import com.mt.utils.applyNavigation
import com.mt.utils.applyRefresh
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoading
import com.mt.utils.collectUiStateFlow
import com.mt.utils.id
import com.mt.utils.inflateStateView
import com.mt.utils.notify
import com.mt.utils.title
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The request type is Any because this screen routes no requests through requests.
 */
class TicketMsgActivity : BaseActivity<ActivityTicketMsgBinding, Any>({ inflateBinding(it) }) {

    companion object {
        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater) = ActivityTicketMsgBinding.inflate(inflater)

        @JvmStatic
        fun createAdapter() = TicketMsgAdapter()

        @JvmStatic
        fun selectMessageListState(state: TicketState) = state.ticketMsgUiState

        @JvmStatic
        fun selectReplyState(state: TicketState) = state.ticketReplyUiState
    }

    private val mViewModel: TicketViewModel by viewModel()
    private val rvAdapter by lazy { createAdapter() }
    // A missing id in the intent falls back to 0, and that value is sent with both the load and
    // the reply.
    private val mId by lazy { intent.id ?: 0 }

    override suspend fun main() {
        applyStatus()
        applyToolbar(title = intent.title)
        // A pull-to-refresh sends the same Msg intent as the first load. The refresh spinner stops
        // when the Done state arrives.
        applyRefresh { mViewModel.sendUiIntent(TicketIntent.Msg(mId)) }
        applyNavigation()
        binding.recyclerView.adapter = rvAdapter
        // The state view shows while the list is empty. Until the first result it holds the
        // loading animation.
        rvAdapter.isStateViewEnable = true
        rvAdapter.stateView = inflateStateView(R.raw.lottie_loading, getString(R.string.please_wait))
        binding.slSend.setOnClickListener {
            // notify gates the send with the given tip text, and the reply is sent only when it
            // returns true.
            if (binding.etMessage.notify(getString(R.string.input_ticket_message_tips))) {
                mViewModel.sendUiIntent(TicketIntent.Reply(TicketReplyRequest().apply {
                    id = mId
                    message = binding.etMessage.editableText.toString()
                }))
            }
        }
        collectLoading(mViewModel)
        mViewModel.collectUiStateFlow(this, ::selectMessageListState) {
            when (this) {
                is TicketMsgUiState.INIT -> {}
                is TicketMsgUiState.Success -> {
                    rvAdapter.submitList(bean.message)
                    // The state view is replaced after data arrives, so a thread with no messages
                    // shows "no data" instead of the spinner.
                    rvAdapter.stateView = this@TicketMsgActivity.inflateStateView(R.raw.lottie_empty, getString(R.string.no_data))
                }
                is TicketMsgUiState.Error -> {
                    // On error the list is cleared, and the error message itself becomes the state
                    // view text.
                    rvAdapter.submitList(null)
                    rvAdapter.stateView = this@TicketMsgActivity.inflateStateView(R.raw.lottie_empty, msg)
                }
                is TicketMsgUiState.Done -> binding.refreshLayout.isRefreshing = false
            }
        }
        mViewModel.collectUiStateFlow(this, ::selectReplyState) {
            // A successful reply clears the input, but this block does not reload the list.
            if (this is TicketReplyUiState.Success) binding.etMessage.setText("")
        }
        // The first load is sent after both collectors are registered.
        mViewModel.sendUiIntent(TicketIntent.Msg(mId))
    }
}
