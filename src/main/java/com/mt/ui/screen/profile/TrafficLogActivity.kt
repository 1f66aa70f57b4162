/*
 * Shows a traffic log list. It first sets up the status bar, toolbar, pull-to-refresh and
 * navigation. It then attaches an adapter whose state view starts as a loading animation, starts
 * collecting the view model's traffic-log state and requests the log. Refreshing sends the same
 * request. Success and Error replace the list contents, and Done stops the refresh spinner.
 */
package com.mt.ui.screen.profile

import android.view.LayoutInflater
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.databinding.ActivityTrafficLogBinding
import com.mt.ui.adapter.TrafficLogAdapter
import com.mt.ui.intent.UserIntent
import com.mt.ui.state.TrafficLogUiState
import com.mt.ui.state.UserState
import com.mt.ui.vm.UserViewModel
import com.mt.utils.applyNavigation
import com.mt.utils.applyRefresh
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectUiStateFlow
import com.mt.utils.inflateStateView
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrafficLogActivity :
    BaseActivity<ActivityTrafficLogBinding, Any>(
        block = ActivityTrafficLogBinding::inflate
    ) {

    private val mViewModel: UserViewModel by viewModel()

    private val rvAdapter: TrafficLogAdapter by lazy { TrafficLogAdapter() }

    override suspend fun main() {
        applyStatus()
        applyToolbar()
        applyRefresh {
            mViewModel.sendUiIntent(UserIntent.TrafficLog())
        }
        applyNavigation()

        binding.recyclerView.adapter = rvAdapter
        rvAdapter.isStateViewEnable = true
        // The loading placeholder stays until a Success or Error state replaces it.
        rvAdapter.stateView = inflateStateView(R.raw.lottie_loading, getString(R.string.please_wait))

        mViewModel.collectUiStateFlow(this, { state: UserState -> state.trafficLogUiState }) {
            when (it) {
                TrafficLogUiState.INIT -> {}

                is TrafficLogUiState.Success -> {
                    rvAdapter.submitList(it.list)

                    // After data arrives the placeholder becomes "no data", so it shows only when
                    // the submitted list is empty.
                    rvAdapter.stateView = inflateStateView(R.raw.lottie_empty, getString(R.string.no_data))
                }

                is TrafficLogUiState.Error -> {
                    // Clearing the list lets the state view carrying the error message appear.
                    rvAdapter.submitList(null)

                    rvAdapter.stateView = inflateStateView(R.raw.lottie_empty, it.msg)
                }

                // Only Done clears the spinner; Success and Error leave it running.
                TrafficLogUiState.Done -> binding.refreshLayout.isRefreshing = false
            }
        }

        // Initial load, after the collector is registered.
        mViewModel.sendUiIntent(UserIntent.TrafficLog())
    }

    companion object {
        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater): ActivityTrafficLogBinding = ActivityTrafficLogBinding.inflate(inflater)

        @JvmStatic
        fun trafficLogStateOf(state: UserState): TrafficLogUiState = state.trafficLogUiState

        @JvmStatic
        fun newRvAdapter(): TrafficLogAdapter = TrafficLogAdapter()
    }
}
