/*
 * Shows the user's support tickets in a list and lets them open, close or add tickets. The list is
 * requested when the screen resumes and on pull-to-refresh, by sending a List intent to the view
 * model. The adapter's state view shows a loading animation until a list result arrives, then an
 * empty or error message. Three collectors handle the view model's output: load events drive
 * toasts, the loading dialog and the login redirect, while two state slices fill the list and
 * report failed closes.
 */
package com.mt.ui.screen.profile

import android.view.LayoutInflater
import com.github.kr328.clash.common.util.intent
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.base.LoadUiIntent
import com.mt.databinding.ActivityTicketBinding
import com.mt.domain.request.TicketCloseRequest
import com.mt.ui.adapter.TicketAdapter
import com.mt.ui.components.TipsDialog
import com.mt.ui.intent.TicketIntent
import com.mt.ui.state.TicketCloseUiState
import com.mt.ui.state.TicketListUiState
import com.mt.ui.state.TicketState
import com.mt.ui.vm.TicketViewModel
import com.mt.utils.ActivityManager
import com.mt.utils.applyNavigation
import com.mt.utils.applyRefresh
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoadIntentFlow
import com.mt.utils.collectUiStateFlow
import com.mt.utils.id
import com.mt.utils.inflateStateView
import com.mt.utils.title
import com.mt.utils.toastError
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The base class receives the binding factory as a lambda that calls the companion's
 * inflateBinding.
 */
class TicketActivity :
    BaseActivity<ActivityTicketBinding, Any>({ inflater -> inflateBinding(inflater) }) {

    companion object {
        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater) = ActivityTicketBinding.inflate(inflater)

        @JvmStatic
        fun createAdapter() = TicketAdapter()

        /**
         * Passed as a function reference to collectUiStateFlow, so that collector only handles the
         * ticket list part of TicketState.
         */
        @JvmStatic
        fun selectTicketListState(state: TicketState) = state.ticketListUiState

        @JvmStatic
        fun selectTicketCloseState(state: TicketState) = state.ticketCloseUiState
    }

    private val mViewModel: TicketViewModel by viewModel()
    // Built on first access, which happens in main when it is attached to rvOrders.
    private val rvAdapter by lazy {
        createAdapter()
    }

    override suspend fun main() {
        applyStatus()
        applyToolbar(
            rightIcon = R.drawable.ic_add_just,
            right = {
                startActivity(TicketNewActivity::class.intent)
            },
        )
        applyRefresh {
            mViewModel.sendUiIntent(TicketIntent.List())
        }
        applyNavigation()
        binding.rvOrders.adapter = rvAdapter
        // The state view stands in for the list while it has no items; it starts as the loading
        // animation and is replaced once a result arrives.
        rvAdapter.isStateViewEnable = true
        rvAdapter.stateView = inflateStateView(
            R.raw.lottie_loading,
            getString(R.string.please_wait),
        )
        // The item is looked up when the click happens, and a null item is ignored; only the
        // dialog's confirm button sends the Close intent with that ticket's id.
        rvAdapter.addOnItemChildClickListener(R.id.slClose) { adapter, _, position ->
            adapter.getItem(position)?.let { bean ->
                TipsDialog(this).show {
                    content(getString(R.string.ticket_close_tips))
                    positive(getString(R.string.confirm)) {
                        mViewModel.sendUiIntent(TicketIntent.Close(TicketCloseRequest().apply {
                            id = bean.id
                        }))
                    }
                }
            }
        }
        rvAdapter.addOnItemChildClickListener(R.id.slView) { adapter, _, position ->
            adapter.getItem(position)?.let { bean ->
                startActivity(
                    TicketMsgActivity::class.intent.id(bean.id ?: 0).title(bean.subject ?: "")
                )
            }
        }
        mViewModel.collectLoadIntentFlow(this) {
            when (this) {
                is LoadUiIntent.Error -> {
                    // Errors flagged with show set to false produce no toast.
                    if (show) {
                        msg?.let { it.toastError() }
                    }
                }

                is LoadUiIntent.Loading -> {
                    if (show) {
                        loadingDialog.show(text)
                    } else {
                        loadingDialog.dismiss()
                    }
                }

                is LoadUiIntent.ToLogin -> ActivityManager.toLogin(this@TicketActivity)
            }
        }
        mViewModel.collectUiStateFlow(this, ::selectTicketListState) {
            when (this) {
                is TicketListUiState.INIT -> {}

                is TicketListUiState.Success -> {
                    rvAdapter.submitList(list)
                    // After a successful load, an empty result shows the no-data animation instead
                    // of the loading one.
                    rvAdapter.stateView = this@TicketActivity.inflateStateView(
                        R.raw.lottie_empty,
                        getString(R.string.no_data),
                    )
                }

                is TicketListUiState.Error -> {
                    // Clearing the list makes the state view, now carrying the error message,
                    // visible.
                    rvAdapter.submitList(null)
                    rvAdapter.stateView = this@TicketActivity.inflateStateView(
                        R.raw.lottie_empty,
                        msg,
                    )
                }

                is TicketListUiState.Done -> binding.refreshLayout.isRefreshing = false
            }
        }
        mViewModel.collectUiStateFlow(this, ::selectTicketCloseState) {
            when (this) {
                is TicketCloseUiState.INIT -> {}
                is TicketCloseUiState.Error -> getString(R.string.ticket_close_failed).toastError()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads after returning from the new-ticket or message
        // screens.
        mViewModel.sendUiIntent(TicketIntent.List())
    }

}
