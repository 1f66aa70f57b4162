/*
 * Lets the user transfer an amount out of a balance passed in by the launching intent. The balance
 * is read once and shown. The toolbar action checks the entered amount against it and sends a
 * Transfer intent to the view model in hundredths of a unit. Two flows from the view model drive
 * the screen: one shows the loading dialog, error toasts and login redirects, and the other
 * finishes with RESULT_OK when the transfer state becomes Success.
 */
package com.mt.ui.screen.profile

import android.app.Activity
import android.view.LayoutInflater
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.base.LoadUiIntent
import com.mt.databinding.ActivityTransferBinding
import com.mt.domain.request.TransferRequest
import com.mt.ui.intent.InviteIntent
import com.mt.ui.state.InviteState
import com.mt.ui.state.InviteTransferUiState
import com.mt.ui.vm.InviteViewModel
import com.mt.utils.ActivityManager
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoadIntentFlow
import com.mt.utils.collectUiStateFlow
import com.mt.utils.getBalance
import com.mt.utils.toPriceShow
import com.mt.utils.toastError
import com.mt.utils.toastSuccess
import com.mt.utils.verify
import kotlin.math.roundToInt

class TransferActivity : BaseActivity<ActivityTransferBinding, Any>({ inflater -> inflateBinding(inflater) }) {
    companion object {
        private fun readBalance(activity: TransferActivity): Int {
            // A missing balance becomes 0, so every positive amount then fails the balance check
            // in submitTransfer.
            return activity.intent.getBalance() ?: 0
        }

        private fun submitTransfer(activity: TransferActivity) {
            // Stops here when verify returns false for the amount field.
            if (!activity.binding.etAmount.verify(activity.getString(R.string.input_transfer_tips))) {
                return
            }

            // The amount is entered in currency units and compared and sent in hundredths
            val transferParam = activity.binding.etAmount.editableText.toString().toDoubleOrNull() ?: return activity.getString(R.string.transfer_input_amount_error_tips).toastError()
            // Rejects amounts below one hundredth; for example, 0.004 gives 0.4 and is refused.
            if (transferParam * 100 < 1) return activity.getString(R.string.transfer_input_amount_error_tips).toastError()
            // The unrounded value is compared: with a balance of 1000, 10.004 gives 1000.4 and is
            // refused, although it would round to 1000.
            if (transferParam * 100 > activity.mBalance) return activity.getString(R.string.insufficient_commission_balance).toastError()

            // roundToInt turns 12.345 into 1234.5 and then 1235, so the request carries a whole
            // number of hundredths.
            activity.mViewModel.sendUiIntent(
                InviteIntent.Transfer(
                    TransferRequest().apply { transfer_amount = (transferParam * 100).roundToInt() }
                )
            )
        }

        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater): ActivityTransferBinding {
            return ActivityTransferBinding.inflate(inflater)
        }

        @JvmStatic
        fun transferStateOf(state: InviteState): InviteTransferUiState {
            return state.inviteTransferUiState
        }
    }

    // Read lazily once, so the shown balance and the checks use the same value.
    private val mBalance by lazy { readBalance(this) }

    // Built on first use without synchronization; main() and the toolbar handler both reach it.
    private val mViewModel: InviteViewModel by lazy(LazyThreadSafetyMode.NONE) {
        InviteViewModelProvider(
            activity = this,
            qualifier = null,
            extrasProducer = null,
            parameters = null
        ).invoke()
    }

    override suspend fun main() {
        applyStatus()
        applyToolbar { submitTransfer(this@TransferActivity) }
        binding.setBalance(mBalance.toPriceShow())
        mViewModel.collectLoadIntentFlow(this) { loadUiIntent ->
            when (loadUiIntent) {
                is LoadUiIntent.Error -> {
                    if (loadUiIntent.show) {
                        loadUiIntent.msg?.toastError()
                    }
                }
                is LoadUiIntent.Loading -> {
                    if (loadUiIntent.show) {
                        loadingDialog.show(loadUiIntent.text)
                    } else {
                        loadingDialog.dismiss()
                    }
                }
                is LoadUiIntent.ToLogin -> {
                    ActivityManager.toLogin(this@TransferActivity)
                }
            }
        }
        // Only the transfer part of InviteState is watched.
        mViewModel.collectUiStateFlow(this, { state -> transferStateOf(state) }) { transferState
            ->
            when (transferState) {
                // The initial state needs no action.
                InviteTransferUiState.INIT -> Unit
                InviteTransferUiState.Success -> {
                    getString(R.string.transfer_success).toastSuccess()
                    // Reports success to the launching screen before closing.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
}
