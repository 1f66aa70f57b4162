/*
 * Shows the user's invite codes, commission stats and commission records, and opens the transfer
 * and withdraw screens with the current balance. refresh sends Fetch and Details intents; the
 * fetch result fills the stats and code list and its Done state ends pull-to-refresh, while the
 * record result fills the record list or shows its error in the empty view. A RESULT_OK from
 * transfer or withdraw triggers refresh, and the toolbar button sends a New intent.
 */
package com.mt.ui.screen.profile

import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import com.github.kr328.clash.common.util.intent
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.data.local.ConfigHelper
import com.mt.databinding.ActivityInviteBinding
import com.mt.domain.bean.InviteBean
import com.mt.ui.adapter.InviteCodesAdapter
import com.mt.ui.adapter.InviteRecordAdapter
import com.mt.ui.intent.InviteIntent
import com.mt.ui.state.InviteFetchUiState
import com.mt.ui.state.InviteRecordUiState
import com.mt.ui.state.InviteState
import com.mt.ui.vm.InviteViewModel
import com.mt.utils.applyNavigation
import com.mt.utils.applyRefresh
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.balance
import com.mt.utils.collectLoading
import com.mt.utils.collectUiStateFlow
import com.mt.utils.copyToClipboard
import com.mt.utils.ifOk
import com.mt.utils.inflateStateView
import com.mt.utils.toPriceShow
import com.mt.utils.toastError
import org.koin.androidx.viewmodel.ext.android.viewModel

class InviteActivity : BaseActivity<ActivityInviteBinding, Any>({ inflateBinding(it) }) {

    companion object {
        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater) = ActivityInviteBinding.inflate(inflater)

        @JvmStatic
        fun createListAdapter() = InviteCodesAdapter()

        @JvmStatic
        fun createLogAdapter() = InviteRecordAdapter()

        @JvmStatic
        fun createDetailAdapter() = InviteRecordAdapter()

        @JvmStatic
        fun selectInviteInfo(state: InviteState) = state.inviteUserConfigUiState

        @JvmStatic
        fun selectInviteList(state: InviteState) = state.inviteFetchUiState

        @JvmStatic
        fun selectCommissionLog(state: InviteState) = state.inviteRecordUiState

        @JvmStatic
        fun selectWithdrawState(state: InviteState) = state.inviteWithdrawUiState
    }

    private val mViewModel: InviteViewModel by viewModel()
    private val codesAdapter by lazy { createListAdapter() }
    private val recordAdapter by lazy { createLogAdapter() }
    // Holds stat index 4 from the last fetch; it starts at 0, so the transfer and withdraw screens
    // get 0 until a fetch succeeds.
    private var mBalance = 0
    // Any RESULT_OK from transfer or withdraw fetches stats and records again.
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.ifOk { refresh() }
    }

    override suspend fun main() {
        applyStatus()
        applyToolbar(rightIcon = R.drawable.ic_add_just, right = { mViewModel.sendUiIntent(InviteIntent.New()) })
        applyRefresh { refresh() }
        applyNavigation()
        binding.rvCodes.adapter = codesAdapter
        binding.rvRecords.adapter = recordAdapter
        recordAdapter.isStateViewEnable = true
        // The loading view stays until the first record result replaces it.
        recordAdapter.stateView = inflateStateView(R.raw.lottie_loading, getString(R.string.please_wait))
        // Copies the invite link, which is the configured invite URL followed by the code.
        codesAdapter.addOnItemChildClickListener(R.id.slCopy) { adapter, _, position ->
            adapter.getItem(position)?.let { inviteLink(it).copyToClipboard() }
        }
        codesAdapter.addOnItemChildClickListener(R.id.slShare) { adapter, _, position ->
            adapter.getItem(position)?.let {
                // Shares the link as plain text through the system chooser, with a null chooser
                // title.
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, inviteLink(it))
                startActivity(Intent.createChooser(send, null))
            }
        }
        // mBalance is read at click time, so the latest fetched balance goes to the opened screen.
        binding.slTransfer.setOnClickListener { launcher.launch(TransferActivity::class.intent.balance(mBalance)) }
        binding.slWithdraw.setOnClickListener { launcher.launch(WithdrawActivity::class.intent.balance(mBalance)) }
        collectLoading(mViewModel)
        // The handler runs with the state as its receiver, which is why bean and msg refer to the
        // state's own fields.
        mViewModel.collectUiStateFlow(this, ::selectInviteList) {
            when (this) {
                is InviteFetchUiState.INIT -> {}
                is InviteFetchUiState.Success -> {
                    // stat is positional: 0 registered count, 1 total commission, 2 pending
                    // commission, 3 rate, 4 balance; a missing index falls back to 0 where shown,
                    // so a three-element list gives balance 0 and rate 0.
                    val stat = bean.stat.orEmpty()
                    mBalance = stat.getOrNull(4) ?: 0
                    binding.tvBalance.text = mBalance.toPriceShow()
                    binding.tvRegistered.text = getString(R.string.invite_registered, "${stat.getOrNull(0) ?: 0}")
                    binding.tvTotal.text = getString(R.string.invite_total_commission, stat.getOrNull(1).toPriceShow())
                    binding.tvPending.text = getString(R.string.invite_pending_commission, stat.getOrNull(2).toPriceShow())
                    binding.tvRate.text = getString(R.string.invite_commission_rate, "${stat.getOrNull(3) ?: 0}")
                    // Null codes are dropped before the list is shown.
                    codesAdapter.submitList(bean.codes.orEmpty().filterNotNull())
                }
                is InviteFetchUiState.Error -> msg.toastError()
                is InviteFetchUiState.Done -> binding.refreshLayout.isRefreshing = false
            }
        }
        mViewModel.collectUiStateFlow(this, ::selectCommissionLog) {
            when (this) {
                is InviteRecordUiState.INIT -> {}
                is InviteRecordUiState.Success -> {
                    recordAdapter.submitList(list)
                    recordAdapter.stateView = this@InviteActivity.inflateStateView(R.raw.lottie_empty, getString(R.string.no_data))
                }
                is InviteRecordUiState.Error -> {
                    // On error the list is cleared so the empty view can show the error message.
                    recordAdapter.submitList(null)
                    recordAdapter.stateView = this@InviteActivity.inflateStateView(R.raw.lottie_empty, msg)
                }
            }
        }
        refresh()
    }

    // Both intents go out together; their results arrive through the two collectors set up in
    // main.
    private fun refresh() {
        mViewModel.sendUiIntent(InviteIntent.Fetch())
        mViewModel.sendUiIntent(InviteIntent.Details())
    }

    // A missing invite URL or code becomes empty, so a code with no configured URL yields just the
    // code.
    private fun inviteLink(bean: InviteBean.CodesBean) = ConfigHelper.mtConfig?.inviteUrl.orEmpty() + bean.code.orEmpty()
}
