/*
 * Lets the user pick a billing cycle for one plan, apply a coupon and place the order. The plan
 * id, name and traffic come from the intent. ShopIntent.Plan loads the prices, and every cycle
 * from cycles() that has a price goes into the adapter with the first one checked. A cycle change
 * or a verified coupon updates the price through showPrice. Buying may first show a configured
 * tip, then sends OrderSave. A successful save opens OrderDetailsActivity and finishes this
 * screen. The top-level cycles() pairs each billing key with its text and price, and
 * OrderDetailsActivity uses it too.
 */
package com.mt.ui.screen.shop

import com.github.kr328.clash.common.util.intent
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.data.ENV
import com.mt.data.local.ConfigHelper
import com.mt.databinding.ActivityPlanConfigBinding
import com.mt.domain.bean.CouponsBean
import com.mt.domain.bean.PlanBean
import com.mt.domain.model.PayCycleModel
import com.mt.domain.request.OrderSaveRequest
import com.mt.domain.request.VerifyCouponsRequest
import com.mt.ui.adapter.PayCycleAdapter
import com.mt.ui.components.TipsDialog
import com.mt.ui.intent.ShopIntent
import com.mt.ui.state.OrderSaveUiState
import com.mt.ui.state.PlanUiState
import com.mt.ui.state.ShopState
import com.mt.ui.state.VerifyCouponsUiState
import com.mt.ui.vm.ShopViewModel
import com.mt.utils.applyNavigation
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoading
import com.mt.utils.collectUiStateFlow
import com.mt.utils.id
import com.mt.utils.matchTrafficUnlimited
import com.mt.utils.name
import com.mt.utils.toPriceShow
import com.mt.utils.toastError
import com.mt.utils.tradeNo
import com.mt.utils.traffic
import com.mt.utils.validateNotEmpty
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlanConfigActivity : BaseActivity<ActivityPlanConfigBinding, Any>(ActivityPlanConfigBinding::inflate) {

    private val mShopViewModel: ShopViewModel by viewModel()
    private val cycleAdapter by lazy { PayCycleAdapter() }
    /**
     * A missing plan id becomes 0, and that value is used for the load, the coupon check and the
     * order.
     */
    private val planId by lazy { intent.id ?: 0 }
    /**
     * Holds the last successfully verified coupon. It changes only when a later verification
     * succeeds.
     */
    private var coupon: CouponsBean? = null

    override suspend fun main() {
        applyStatus()
        applyToolbar()
        applyNavigation()
        binding.nameText.text = intent.name
        binding.trafficText.text = getString(R.string.plan_traffic, intent.traffic.matchTrafficUnlimited())
        binding.cycleList.adapter = cycleAdapter
        // The tapped cycle becomes the only checked one, and the price is recalculated.
        cycleAdapter.setOnItemClickListener { _, _, position ->
            cycleAdapter.items.forEachIndexed { i, cycle -> cycle.checked = i == position }
            cycleAdapter.notifyDataSetChanged()
            showPrice()
        }
        binding.verifyButton.setOnClickListener {
            // validateNotEmpty gates the coupon check, so an empty field sends nothing.
            if (binding.couponEdit.validateNotEmpty(getString(R.string.coupon_empty))) {
                mShopViewModel.sendUiIntent(ShopIntent.VerifyCoupons(VerifyCouponsRequest().apply {
                    code = binding.couponEdit.text.toString()
                    plan_id = planId
                }))
            }
        }
        binding.buyButton.setOnClickListener {
            val tip = ConfigHelper.mtConfig?.buyTip
            if (tip?.show == true) TipsDialog(this).show { PlanConfigBuyTipDialogAction(tip, this@PlanConfigActivity)(it) }
            else placeOrderTips()
        }

        collectLoading(mShopViewModel)
        mShopViewModel.collectUiStateFlow(this, ShopState::planUiState) {
            when (it) {
                is PlanUiState.Success -> {
                    val plan = it.plan
                    // A null symbol keeps the adapter's existing symbol.
                    cycleAdapter.currencySymbol = it.bean.currency_symbol ?: cycleAdapter.currencySymbol
                    // Only cycles with a price are kept, which keeps the !! below from failing.
                    // The index counts kept entries, so the first priced cycle starts checked. For
                    // example, a plan priced only for month and year lists those two, with month
                    // checked. The reset entry is listed as well when reset_price is set.
                    cycleAdapter.submitList(cycles(plan).filter { cycle -> cycle.third != null }.mapIndexed { i, (key, text, price) ->
                        PayCycleModel(price = price!!.toDouble(), cycle = text, cycleKey = key, checked = i == 0)
                    })
                    showPrice()
                }

                is PlanUiState.Error -> it.msg.toastError()
                else -> {}
            }
        }
        mShopViewModel.collectUiStateFlow(this, ShopState::verifyCouponsUiState) {
            if (it is VerifyCouponsUiState.Success) {
                // The verified coupon is stored, and the price is recalculated against the checked
                // cycle.
                coupon = it.bean
                showPrice()
            }
        }
        mShopViewModel.collectUiStateFlow(this, ShopState::orderSaveUiState) {
            if (it is OrderSaveUiState.Success) {
                startActivity(OrderDetailsActivity::class.intent.tradeNo(it.tradeNo))
                // This screen finishes, so going back from the order details skips it.
                finish()
            }
        }
        mShopViewModel.sendUiIntent(ShopIntent.Plan(planId))
    }

    /** Shows the checked cycle's price less the verified coupon (type 2 takes a percentage off) */
    private fun showPrice() {
        // With no checked cycle the base price is 0.0.
        val price = cycleAdapter.items.find { it.checked }?.price ?: 0.0
        // Type 2 takes a percentage off: price 100 with value 20 gives off 20. Any other type
        // subtracts value directly.
        val off = coupon?.let { if (it.type == 2) price * (it.value ?: 0) / 100 else (it.value ?: 0).toDouble() } ?: 0.0
        // The result never goes below zero: price 100 with a flat coupon of 150 shows 0.
        binding.priceText.text = "${cycleAdapter.currencySymbol} ${(price - off).coerceAtLeast(0.0).toPriceShow()}"
    }

    fun placeOrderTips() {
        // The order carries the plan, the checked cycle's key and the verified coupon's code. The
        // cycle key is null when nothing is checked, and the code is null without a coupon.
        mShopViewModel.sendUiIntent(ShopIntent.OrderSave(OrderSaveRequest().apply {
            plan_id = planId
            period = cycleAdapter.items.find { it.checked }?.cycleKey
            coupon_code = coupon?.code
        }))
    }
}

/** Billing periods of a plan: key, text and price */
internal fun cycles(plan: PlanBean?) = listOf(
    Triple(ENV.DICT.MONTH_PRICE_KEY, ENV.DICT.MONTH_PRICE_TEXT, plan?.month_price),
    Triple(ENV.DICT.QUARTER_PRICE_KEY, ENV.DICT.QUARTER_PRICE_TEXT, plan?.quarter_price),
    Triple(ENV.DICT.HALF_YEAR_PRICE_KEY, ENV.DICT.HALF_YEAR_PRICE_TEXT, plan?.half_year_price),
    Triple(ENV.DICT.YEAR_PRICE_KEY, ENV.DICT.YEAR_PRICE_TEXT, plan?.year_price),
    Triple(ENV.DICT.TWO_YEAR_PRICE_KEY, ENV.DICT.TWO_YEAR_PRICE_TEXT, plan?.two_year_price),
    Triple(ENV.DICT.THREE_YEAR_PRICE_KEY, ENV.DICT.THREE_YEAR_PRICE_TEXT, plan?.three_year_price),
    Triple(ENV.DICT.ONETIME_PRICE_KEY, ENV.DICT.ONETIME_PRICE_TEXT, plan?.onetime_price),
    Triple(ENV.DICT.RESET_PRICE_KEY, ENV.DICT.RESET_PRICE_TEXT, plan?.reset_price),
)
