/*
 * Shows one order by its trade number and lets the user pay for it or cancel it. The trade number
 * comes from the intent and is set on the view model before any intent is sent. Details go to
 * DetailsStateCollector. The payment methods fill a single-choice list whose first entry starts
 * checked. Checkout may first show a configured tip dialog. It then sends the checked method,
 * opens the returned payment link in a browser and asks the view model to check the order.
 * loadOrderUi turns an order into text, using cycles() to name the billing period.
 */
package com.mt.ui.screen.shop

import androidx.core.view.isVisible
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.data.local.ConfigHelper
import com.mt.databinding.ActivityOrderDetailBinding
import com.mt.domain.bean.OrderBean
import com.mt.domain.bean.UserConfigBean
import com.mt.domain.model.PayMethodModel
import com.mt.domain.request.OrderCheckoutRequest
import com.mt.ui.adapter.PayMethodAdapter
import com.mt.ui.components.TipsDialog
import com.mt.ui.intent.OrderIntent
import com.mt.ui.state.CancelUiState
import com.mt.ui.state.CheckoutUiState
import com.mt.ui.state.OrderState
import com.mt.ui.state.PaymentListUiState
import com.mt.ui.vm.OrderViewModel
import com.mt.utils.applyNavigation
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoading
import com.mt.utils.collectUiStateFlow
import com.mt.utils.openInBrowser
import com.mt.utils.toPriceShow
import com.mt.utils.toastError
import com.mt.utils.tradeNo

class OrderDetailsActivity : BaseActivity<ActivityOrderDetailBinding, Any>(ActivityOrderDetailBinding::inflate) {

    /**
     * The view model is created on first access without locking, through OrderViewModelProvider.
     */
    val mViewModel: OrderViewModel by lazy(LazyThreadSafetyMode.NONE, OrderViewModelProvider(this, null, null, null))
    /**
     * A missing trade number becomes an empty string, not null.
     */
    val mTradeNo by lazy { intent.tradeNo ?: "" }
    private val payAdapter by lazy { PayMethodAdapter() }

    override suspend fun main() {
        applyStatus()
        applyToolbar()
        applyNavigation()
        // Details() and Check carry no trade number themselves, so the view model must hold it
        // before they are sent below.
        mViewModel.tradeNo = mTradeNo
        binding.payList.adapter = payAdapter
        // This keeps the selection single: only the tapped position stays checked, then the whole
        // list is redrawn.
        payAdapter.setOnItemClickListener { _, _, position ->
            payAdapter.items.forEachIndexed { i, method -> method.checked = i == position }
            payAdapter.notifyDataSetChanged()
        }
        binding.checkoutButton.setOnClickListener {
            val tip = ConfigHelper.mtConfig?.payTip
            // The tip appears only when show is explicitly true. Its positive button runs the same
            // checkout that runs when no tip is configured.
            if (tip?.show == true) TipsDialog(this).show {
                title(tip.title)
                content(tip.content)
                positive { checkout() }
            } else checkout()
        }
        binding.cancelButton.setOnClickListener {
            TipsDialog(this).show { CloseOrderDialogInit(this@OrderDetailsActivity)(it) }
        }

        collectLoading(mViewModel)
        val detailsCollector = DetailsStateCollector(this)
        mViewModel.collectUiStateFlow(this, OrderState::detailsUiState) { detailsCollector.collect(it) }
        mViewModel.collectUiStateFlow(this, OrderState::paymentListUiState) {
            if (it is PaymentListUiState.Success) payAdapter.submitList(it.list.mapIndexed { i, bean ->
                PayMethodModel().apply {
                    id = bean.id
                    name = bean.name
                    // The first method starts checked, so checkout has a method even when the user
                    // taps none.
                    checked = i == 0
                }
            })
        }
        mViewModel.collectUiStateFlow(this, OrderState::checkoutUiState) {
            if (it is CheckoutUiState.Success) {
                // A non-String data value becomes null before it reaches openInBrowser. After the
                // browser opens, a Check intent is sent.
                openInBrowser(it.bean.data as? String)
                mViewModel.sendUiIntent(OrderIntent.Check)
            }
        }
        mViewModel.collectUiStateFlow(this, OrderState::cancelUiState) {
            // Only failures give feedback here; a successful cancel shows nothing in this block.
            if (it is CancelUiState.Error) R.string.cancel_order_failed.toastError()
        }
        mViewModel.sendUiIntent(OrderIntent.Details())
        mViewModel.sendUiIntent(OrderIntent.PaymentList)
    }

    private fun checkout() {
        mViewModel.sendUiIntent(OrderIntent.Checkout(OrderCheckoutRequest().apply {
            trade_no = mTradeNo
            // The checked item's id is sent. It is null when the list is empty.
            method = payAdapter.items.find { it.checked }?.id
        }))
    }

    fun loadOrderUi(config: UserConfigBean, order: OrderBean) {
        // This formats an amount as the symbol, a space, then the amount. A null symbol leaves
        // just a leading space before the amount.
        val money = { amount: Int? -> "${config.currency_symbol.orEmpty()} ${amount.toPriceShow()}" }
        // The status code indexes this list: 0 pending payment, 1 pending active, 2 canceled, 3
        // completed, 4 converted. A null code becomes -1, and getOrNull returns null for it and
        // for any code above 4.
        val status = listOf(
            R.string.order_pending_payment, R.string.order_pending_active, R.string.order_canceled,
            R.string.order_completed, R.string.order_converted,
        ).getOrNull(order.status ?: -1)
        binding.tradeNoText.text = getString(R.string.order_trade_no, order.trade_no)
        binding.planText.text = getString(R.string.order_plan, order.plan?.name)
        binding.periodText.text = getString(
            R.string.order_period, cycles(order.plan).find { it.first == order.period }?.second ?: order.period
        )
        binding.amountText.text = getString(R.string.order_amount, money(order.total_amount))
        binding.discountText.text = getString(R.string.order_discount, money(order.discount_amount))
        binding.balanceText.text = getString(R.string.order_balance, money(order.balance_amount))
        binding.statusText.text = getString(R.string.order_status, status?.let { getString(it) })
        // Payment controls appear only for status 0, pending payment.
        binding.payGroup.isVisible = order.status == 0
    }
}
