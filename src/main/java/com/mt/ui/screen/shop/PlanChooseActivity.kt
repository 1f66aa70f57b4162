/*
 * Shows the list of purchasable plans from the shop view model and sends each tap either to a plan
 * detail sheet or to the plan configuration screen. `main` sets up the status bar, toolbar,
 * pull-to-refresh and navigation, then attaches the adapter with a loading state view. It
 * registers its collectors before it sends the first PlanList intent. Plan list states drive the
 * adapter: Success stores the currency symbol and the list, Error clears the list and shows the
 * message, and Done stops the refresh spinner. A login-required load intent sends the user to the
 * login screen.
 */
package com.mt.ui.screen.shop

import com.github.kr328.clash.common.util.intent
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.base.LoadUiIntent
import com.mt.data.local.ConfigHelper
import com.mt.databinding.ActivityPlanChooseBinding
import com.mt.domain.bean.PlanBean
import com.mt.domain.model.PlanDetailModel
import com.mt.ui.adapter.PlanChooseAdapter
import com.mt.ui.intent.ShopIntent
import com.mt.ui.state.PlanListUiState
import com.mt.ui.state.ShopState
import com.mt.ui.vm.ShopViewModel
import com.mt.utils.ActivityManager
import com.mt.utils.applyNavigation
import com.mt.utils.applyRefresh
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoadIntentFlow
import com.mt.utils.collectUiStateFlow
import com.mt.utils.id
import com.mt.utils.inflateStateView
import com.mt.utils.name
import com.mt.utils.safeParseFeatureBeanList
import com.mt.utils.traffic
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanChooseActivity : BaseActivity<ActivityPlanChooseBinding, Any>(ActivityPlanChooseBinding::inflate) {

    private val rvAdapter: PlanChooseAdapter by lazy {
        PlanChooseAdapter()
    }

    private val mShopViewModel: ShopViewModel by viewModel()

    override suspend fun main() {
        applyStatus()
        applyToolbar()

        // Pull-to-refresh sends the same PlanList intent again, and only the Done state clears the
        // spinner.
        applyRefresh {
            mShopViewModel.sendUiIntent(ShopIntent.PlanList())
        }

        applyNavigation()
        binding.recyclerView.adapter = rvAdapter
        // The state view appears while the list is empty, so a loading animation shows until the
        // first result replaces it.
        rvAdapter.isStateViewEnable = true
        rvAdapter.apply {
            stateView = this@PlanChooseActivity.inflateStateView(
                R.raw.lottie_loading,
                getString(R.string.please_wait)
            )
        }
        // Taps on the slView child of a row are handled here, and a null item for the position is
        // ignored.
        rvAdapter.addOnItemChildClickListener(R.id.slView) { _, _, position ->
            val planBean: PlanBean = rvAdapter.getItem(position) ?: return@addOnItemChildClickListener
            val mtBean = ConfigHelper.mtConfig
            // The configured shop description overrides the plan's own content
            val content: String? = mtBean?.shop?.description?.find { it.id == planBean.id }?.content
                ?: planBean.content
            val features = content.safeParseFeatureBeanList()
            // A plan with parsed features opens the detail sheet with price and action. A plan
            // without features goes straight to configuration.
            if (features.isNotEmpty()) {
                // The selection is stored on the view model instead of being passed to the sheet.
                mShopViewModel.selectPlan = PlanDetailModel().apply {
                    showPriceAndAction = true
                    // This is the symbol from the latest Success state. Before any Success, it is
                    // whatever the adapter already holds.
                    symbol = rvAdapter.currencySymbol
                    item = planBean
                    this.features = features
                }
                PlanDetailSheet().show(
                    supportFragmentManager,
                    com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
                )
                return@addOnItemChildClickListener
            }
            // A missing id, name or traffic value falls back to 0, an empty name or 0L.
            startActivity(
                PlanConfigActivity::class.intent
                    .id(planBean.id ?: 0)
                    .name(planBean.name ?: "")
                    .traffic(planBean.transfer_enable ?: 0L)
            )
        }

        mShopViewModel.collectLoadIntentFlow(this) {
            when (it) {
                is LoadUiIntent.ToLogin -> {
                    ActivityManager.toLogin(this@PlanChooseActivity)
                }

                else -> {}
            }
        }

        mShopViewModel.collectUiStateFlow(this, ShopState::planListUiState) {
            when (it) {
                is PlanListUiState.INIT -> {

                }

                is PlanListUiState.Done -> {
                    binding.refreshLayout.isRefreshing = false
                }

                is PlanListUiState.Error -> {
                    // Clearing the list makes the error state view with the message visible.
                    rvAdapter.submitList(null)
                    rvAdapter.stateView = inflateStateView(R.raw.lottie_empty, it.msg)
                }

                is PlanListUiState.Success -> {
                    rvAdapter.currencySymbol = it.bean.currency_symbol
                        ?: com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
                    rvAdapter.submitList(it.list)
                    // After a success, the state view becomes the no-data view, so an empty list
                    // no longer shows the loading animation.
                    rvAdapter.stateView = inflateStateView(
                        R.raw.lottie_empty, getString(R.string.no_data)
                    )
                }
            }
        }
        mShopViewModel.sendUiIntent(ShopIntent.PlanList())
    }

}
