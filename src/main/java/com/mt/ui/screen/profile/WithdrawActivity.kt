/*
 * Lets the user withdraw commission balance. The balance comes from the intent. The available
 * withdraw methods come from the invite view model's user config. Tapping the method field opens a
 * popup of these methods, and the chosen one is stored and shown. The toolbar action runs
 * submitWithdraw, which checks its inputs and then sends InviteIntent.Withdraw. On success the
 * screen shows a toast, sets RESULT_OK and finishes.
 */
package com.mt.ui.screen.profile

import android.app.Activity
import android.view.LayoutInflater
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.databinding.ActivityWithdrawBinding
import com.mt.domain.request.WithdrawRequest
import com.mt.ui.intent.InviteIntent
import com.mt.ui.state.InviteState
import com.mt.ui.state.InviteUserConfigUiState
import com.mt.ui.state.InviteWithdrawUiState
import com.mt.ui.vm.InviteViewModel
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoading
import com.mt.utils.collectUiStateFlow
import com.mt.utils.getBalance
import com.mt.utils.showDynamicPopup
import com.mt.utils.toPriceShow
import com.mt.utils.toastError
import com.mt.utils.toastSuccess
import com.mt.utils.verify
import org.koin.androidx.viewmodel.ext.android.viewModel

class WithdrawActivity : BaseActivity<ActivityWithdrawBinding, Any>({ inflateBinding(it) }) {

    companion object {
        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater) = ActivityWithdrawBinding.inflate(inflater)

        @JvmStatic
        fun withdrawStateOf(state: InviteState) = state.inviteWithdrawUiState

        @JvmStatic
        fun balanceStateOf(state: InviteState) = state.inviteUserConfigUiState
    }

    private val mViewModel: InviteViewModel by viewModel()
    // A missing balance in the intent becomes 0, and submitWithdraw then always stops at its
    // balance check.
    private val mBalance by lazy { intent.getBalance() ?: 0 }
    // The list stays empty until the user config loads, so the popup has no entries before then.
    private var mMethods = emptyList<String>()
    private var mMethod: String? = null

    override suspend fun main() {
        applyStatus()
        // The toolbar action triggers the submit.
        applyToolbar { submitWithdraw() }
        binding.setBalance(mBalance.toPriceShow())
        binding.tvMethod.setOnClickListener { view ->
            view.showDynamicPopup(mMethods.map { method ->
                method to {
                    mMethod = method
                    binding.tvMethod.text = method
                }
            })
        }
        collectLoading(mViewModel)
        mViewModel.collectUiStateFlow(this, ::balanceStateOf) {
            // A null method list from the server becomes an empty list.
            if (this is InviteUserConfigUiState.Success) mMethods = bean.withdraw_methods.orEmpty()
        }
        mViewModel.collectUiStateFlow(this, ::withdrawStateOf) {
            // Success is compared with ==, so it is matched as a single value, not as a type.
            if (this == InviteWithdrawUiState.Success) {
                getString(R.string.withdraw_success).toastSuccess()
                // RESULT_OK tells the calling screen that a withdrawal was submitted.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        mViewModel.sendUiIntent(InviteIntent.UserConfig())
    }

    private fun submitWithdraw() {
        // The checks run in order: method, then account, then balance. The first failure shows its
        // message and stops the submit.
        val method = mMethod ?: return getString(R.string.withdraw_method_tips).toastError()
        if (!binding.etAccount.verify(getString(R.string.input_withdraw_account_tips))) return
        // Any balance below 1, such as the default 0, blocks the request.
        if (mBalance < 1) return getString(R.string.insufficient_commission_balance).toastError()
        // Only the method and account are sent; the request has no amount field.
        mViewModel.sendUiIntent(InviteIntent.Withdraw(WithdrawRequest().apply {
            withdraw_method = method
            withdraw_account = binding.etAccount.editableText.toString()
        }))
    }
}
