/*
 * Lists the user's orders and opens the order details screen when an item is tapped. Orders are
 * reloaded by sending OrderIntent.List to OrderViewModel on every onResume and on pull-to-refresh.
 * Results arrive as ListUiState through mapListUiState. Depending on that state, the adapter's
 * state view switches between the loading, empty and error animations, and the refresh spinner
 * stops on Done. A load intent of ToLogin sends the user to the login screen instead.
 */
package com.mt.ui.screen.profile

import android.view.LayoutInflater
import com.github.kr328.clash.common.util.intent
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.base.LoadUiIntent
import com.mt.databinding.ActivityOrderListBinding
import com.mt.ui.adapter.OrderListAdapter
import com.mt.ui.intent.OrderIntent
import com.mt.ui.screen.shop.OrderDetailsActivity
import com.mt.ui.state.ListUiState
import com.mt.ui.state.OrderState
import com.mt.ui.vm.OrderViewModel
import com.mt.utils.ActivityManager
import com.mt.utils.applyNavigation
import com.mt.utils.applyRefresh
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoadIntentFlow
import com.mt.utils.collectUiStateFlow
import com.mt.utils.inflateStateView
import com.mt.utils.tradeNo
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @Description: 个人信息 -> 我的订单
 */
class OrderListActivity : BaseActivity<ActivityOrderListBinding, Any>({
    inflateBinding(it)
}) {

    private val mViewModel: OrderViewModel by viewModel()
    private val rvAdapter by lazy { createRvAdapter() }

    override suspend fun main() {
        applyStatus()
        applyToolbar()
        applyRefresh {
            mViewModel.sendUiIntent(OrderIntent.List)
        }
        applyNavigation()

        /** 订单列表 */
        binding.rvList.setAdapter(rvAdapter)
        // The state view appears only while the list is empty, so the loading animation set here
        // covers the first request until data arrives.
        rvAdapter.isStateViewEnable = true
        rvAdapter.stateView = inflateStateView(R.raw.lottie_loading, getString(R.string.please_wait))
        rvAdapter.addOnItemChildClickListener(R.id.slItem) { adapter, _, position ->
            adapter.getItem(position)?.let {
                // An order without a trade number still opens the details screen, with an empty
                // string as the number.
                startActivity(OrderDetailsActivity::class.intent.tradeNo(it.trade_no ?: ""))
            }
        }

        /** 服务端未登录处理 */
        mViewModel.collectLoadIntentFlow(this) {
            // Only ToLogin is acted on; every other load intent is ignored here.
            if (it is LoadUiIntent.ToLogin) {
                ActivityManager.toLogin(this@OrderListActivity)
            }
        }

        mViewModel.collectUiStateFlow(this, ::mapListUiState) { uiState ->
            when (uiState) {
                is ListUiState.INIT -> {

                }
                is ListUiState.Success -> {
                    rvAdapter.submitList(uiState.list)
                    // The state view switches to the empty placeholder after a success, so it
                    // shows only if the returned list has no orders.
                    rvAdapter.stateView = inflateStateView(R.raw.lottie_empty, getString(R.string.no_data))
                }
                is ListUiState.Error -> {
                    // Clearing the list drops stale orders, so the error message in the state view
                    // becomes visible.
                    rvAdapter.submitList(null)
                    rvAdapter.stateView = inflateStateView(R.raw.lottie_empty, uiState.msg)
                }
                is ListUiState.Done -> binding.refreshLayout.isRefreshing = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, for example after leaving order
        // details, so changes made there show up.
        mViewModel.sendUiIntent(OrderIntent.List)
    }

    companion object {
        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater): ActivityOrderListBinding = ActivityOrderListBinding.inflate(inflater)

        @JvmStatic
        fun createRvAdapter(): OrderListAdapter = OrderListAdapter()

        /**
         * Picks the list part of OrderState, so that the collector reacts only to list changes.
         */
        @JvmStatic
        fun mapListUiState(state: OrderState): ListUiState = state.listUiState
    }
}
