/*
 * Shows the signed-in user's account and subscription, and sends each menu entry to another screen
 * or a confirmation dialog. Each entry view is mapped to a Request value and its click goes
 * through request(). main() then takes these values from requests in a loop and acts on each one.
 * onResume asks the user view model for account info and subscription. Their UI states come back
 * through collectUiStateFlow and are rendered by showInfo and showSub, which also pass the
 * formatted text to CrispHelper. When the shop view model saves an order, the order details screen
 * opens.
 */
package com.mt.ui.screen.profile

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.github.kr328.clash.common.util.intent
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.data.local.ConfigHelper
import com.mt.databinding.ActivityProfileBinding
import com.mt.domain.bean.InfoBean
import com.mt.domain.bean.SubBean
import com.mt.domain.bean.UserConfigBean
import com.mt.ui.components.TipsDialog
import com.mt.ui.intent.UserIntent
import com.mt.ui.screen.notice.NoticeActivity
import com.mt.ui.screen.shop.OrderDetailsActivity
import com.mt.ui.screen.shop.PlanChooseActivity
import com.mt.ui.state.ChangePwdUiState
import com.mt.ui.state.InfoUiState
import com.mt.ui.state.OrderSaveUiState
import com.mt.ui.state.ShopState
import com.mt.ui.state.SubUiState
import com.mt.ui.state.UserState
import com.mt.ui.vm.ShopViewModel
import com.mt.utils.ActivityManager
import com.mt.utils.CrispHelper
import com.mt.utils.applyNavigation
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoading
import com.mt.utils.collectUiStateFlow
import com.mt.utils.flowAutoShow
import com.mt.utils.toPriceShow
import com.mt.utils.toastError
import com.mt.utils.tradeNo
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DateFormat
import java.util.Date

/**
 * 个人信息：账户与订阅、商店/订单/工单/邀请/公告/流量日志/设置入口、重置流量、退出登录
 */
class ProfileActivity : BaseActivity<ActivityProfileBinding, ProfileActivity.Request>(Companion::inflateBinding) {

    /**
     * There is one value for each clickable entry. A new value needs a view mapping in main() and
     * a branch in the when that handles requests.
     */
    enum class Request { Shop, Orders, Tickets, Invite, Notice, TrafficLog, Settings, ResetTraffic, SignOut }

    /**
     * The lazy has no synchronization, so the view model must first be read from a single thread.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE, UserViewModelProducer(this, null, null, null))
    val mShopViewModel: ShopViewModel by viewModel()
    /**
     * Holds the last subscription passed to showSub. It stays null until the first
     * SubUiState.Success arrives.
     */
    var mSubBean: SubBean? = null

    override suspend fun main() {
        applyStatus()
        applyToolbar()
        applyNavigation()
        with(binding) {
            mapOf(
                shopItem to Request.Shop, ordersItem to Request.Orders, ticketsItem to Request.Tickets,
                inviteItem to Request.Invite, noticeItem to Request.Notice, trafficLogItem to Request.TrafficLog,
                settingsItem to Request.Settings, resetTrafficButton to Request.ResetTraffic, signOutButton to Request.SignOut,
            ).forEach { (view, r) -> view.setOnClickListener { request(r) } }
            // The entry is hidden only when trafficLogShow is explicitly false. A null config or a
            // null flag leaves it visible.
            trafficLogItem.isVisible = ConfigHelper.mtConfig?.trafficLogShow != false
        }
        collectLoading(mViewModel)
        collectLoading(mShopViewModel)
        // Only the Success state is rendered. Other info states leave the account text as it was.
        mViewModel.collectUiStateFlow(this, Companion::selectUserInfo) {
            if (it is InfoUiState.Success) showInfo(it.config, it.info)
        }
        // A successful subscription load fills the plan area. An error shows its message as a
        // toast, and every other state is ignored.
        mViewModel.collectUiStateFlow(this, Companion::selectSubscribe) {
            when (it) {
                is SubUiState.Success -> showSub(it.bean)
                is SubUiState.Error -> it.msg.toastError()
                else -> Unit
            }
        }
        // When an order save succeeds, OrderDetailsActivity opens with the returned trade number
        // attached to the intent.
        mShopViewModel.collectUiStateFlow(this, Companion::selectShopState) {
            if (it is OrderSaveUiState.Success) startActivity(OrderDetailsActivity::class.intent.tradeNo(it.tradeNo))
        }
        // Every collector is registered above this loop, because any code after the loop would run
        // only once iteration over requests ends.
        for (request in requests) {
            when (request) {
                Request.Shop -> startActivity(PlanChooseActivity::class.intent)
                Request.Orders -> startActivity(OrderListActivity::class.intent)
                Request.Tickets -> startActivity(TicketActivity::class.intent)
                Request.Invite -> startActivity(InviteActivity::class.intent)
                Request.Notice -> startActivity(NoticeActivity::class.intent)
                Request.TrafficLog -> startActivity(TrafficLogActivity::class.intent)
                Request.Settings -> startActivity(SettingsActivity::class.intent)
                // Both the reset-traffic and sign-out branches confirm in a TipsDialog instead of
                // acting at once.
                Request.ResetTraffic -> TipsDialog(this).show { ResetTrafficTipsDialog(this@ProfileActivity)(it) }
                Request.SignOut -> TipsDialog(this).show { SignOutTipsDialog(this@ProfileActivity)(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests are sent on every resume, so the balance and subscription reload each time
        // the user comes back from a screen opened here.
        mViewModel.sendUiIntent(UserIntent.Info())
        mViewModel.sendUiIntent(UserIntent.GetSubscribe())
    }

    private fun showInfo(config: UserConfigBean, info: InfoBean) {
        // The currency symbol is put in front of the formatted amount. A null symbol becomes
        // empty, which leaves only the number.
        val balance = config.currency_symbol.orEmpty() + info.balance.toPriceShow()
        val commission = config.currency_symbol.orEmpty() + info.commission_balance.toPriceShow()
        binding.emailText.text = info.email
        binding.balanceText.text = getString(R.string.profile_balance, balance)
        binding.commissionText.text = getString(R.string.profile_commission, commission)
        CrispHelper.setUserData(balance = balance, commissionBalance = commission)
    }

    private fun showSub(sub: SubBean) {
        mSubBean = sub
        val plan = sub.plan?.name ?: getString(R.string.no_plan)
        // expired_at holds seconds and Date wants milliseconds: 86400 becomes 86400000 ms, one day
        // after the epoch. A null expiry shows the long-term text.
        val expire = sub.expired_at?.let { DateFormat.getDateInstance().format(Date(it * 1000)) } ?: getString(R.string.long_term)
        // Upload and download add up to the used traffic, and a null counts as 0. For example,
        // u=300 and d=700 give 1000.0, which flowAutoShow then formats.
        val used = ((sub.u ?: 0L) + (sub.d ?: 0L)).toDouble().flowAutoShow()
        val total = (sub.transfer_enable ?: 0L).toDouble().flowAutoShow()
        binding.planText.text = getString(R.string.profile_plan, plan)
        binding.expireText.text = getString(R.string.profile_expire, expire)
        binding.trafficText.text = getString(R.string.profile_traffic, used, total)
        // The reset button appears only when the current plan has a reset price. Without a plan it
        // is hidden.
        binding.resetTrafficButton.isVisible = sub.plan?.reset_price != null
        CrispHelper.setUserData(planName = plan, expireTime = expire, usedTraffic = used, allTraffic = total)
    }

    companion object {
        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater): ActivityProfileBinding = ActivityProfileBinding.inflate(inflater)

        /**
         * The companion selectors are passed as method references to collectUiStateFlow. Each one
         * picks the sub-state that a collector watches.
         */
        @JvmStatic
        fun selectUserInfo(state: UserState): InfoUiState = state.infoUiState

        @JvmStatic
        fun selectSubscribe(state: UserState): SubUiState = state.subUiState

        /** 修改密码成功后需重新登录 */
        @JvmStatic
        fun selectLogoutState(state: UserState): ChangePwdUiState = state.changePwdUiState

        @JvmStatic
        fun selectShopState(state: ShopState): OrderSaveUiState = state.orderSaveUiState

        /** 退出登录确认 */
        @JvmStatic
        fun onTipsDialogConfirm(activity: ProfileActivity, dialog: TipsDialog): Any =
            ActivityManager.toLogin(activity, showTips = false)
    }
}
