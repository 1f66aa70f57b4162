/*
 * Turns each reset-password UI state into feedback. INIT does nothing and Error toasts the state's
 * message. Success with a true flag shows a single-button dialog whose button finishes the
 * activity; a false flag toasts a fixed error text.
 */
package com.mt.ui.screen.sign

import com.mt.R
import com.mt.ui.components.TipsDialog
import com.mt.ui.state.ResetPwdUiState
import com.mt.utils.toastError

internal class ResetPwdStateHandler(
    private val resetPwdActivity: ResetPwdActivity,
) {
    suspend fun handle(state: ResetPwdUiState) {
        when (state) {
            is ResetPwdUiState.INIT -> {

            }

            is ResetPwdUiState.Error -> {
                state.msg.toastError()
            }

            is ResetPwdUiState.Success -> {
                // A Success state can still carry a failed outcome, which is reported with the
                // reset_password_error_tips string rather than any message from the state.
                if (state.success) {
                    TipsDialog(resetPwdActivity).show { showResetSuccessDialog(resetPwdActivity, it) }
                } else {
                    resetPwdActivity.getString(R.string.reset_password_error_tips).toastError()
                }
            }
        }
    }

    companion object {
        private fun showResetSuccessDialog(resetPwdActivity: ResetPwdActivity, tipsDialog: TipsDialog) {
            tipsDialog.title(resetPwdActivity.getString(R.string.friendly_note))
            tipsDialog.content(
                resetPwdActivity.getString(R.string.reset_password_success_tips)
            )
            // Hiding the negative button leaves the sign-in button as the dialog's only button.
            tipsDialog.hideNegative()
            tipsDialog.positive(resetPwdActivity.getString(R.string.sign_in_go)) { finishActivityOnConfirm(resetPwdActivity, it) }
        }

        private fun finishActivityOnConfirm(resetPwdActivity: ResetPwdActivity, tipsDialog: TipsDialog) {
            resetPwdActivity.finish()
        }
    }
}
