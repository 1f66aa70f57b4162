/*
 * Reacts to sign-up UI states: an error message becomes an error toast, and success opens a
 * dialog. In that dialog, back leaves the screen, and sign in now returns RESULT_OK with the
 * registered email, token, auth data and admin flag. These values are put on the activity's own
 * intent before it finishes.
 */
package com.mt.ui.screen.sign

import android.app.Activity
import com.mt.R
import com.mt.ui.components.TipsDialog
import com.mt.ui.state.SignUpUiState
import com.mt.utils.admin
import com.mt.utils.auth
import com.mt.utils.email
import com.mt.utils.toastError
import com.mt.utils.token

/**
 * 注册状态收集器，拆分注册页面的UI状态收集逻辑
 */
internal class SignUpStateCollector(
    private val activity: SignUpActivity
) {

    /**
     * 注册 UI状态
     */
    suspend fun collect(state: SignUpUiState) {
        when (state) {
            is SignUpUiState.Error -> state.msg.toastError()
            is SignUpUiState.Success -> {
                TipsDialog(activity).show { dialog -> showSuccessDialog(state, dialog) }
            }

            is SignUpUiState.INIT -> Unit

        }
    }

    private fun showSuccessDialog(state: SignUpUiState.Success, dialog: TipsDialog) {
        dialog.apply {
            title(activity.getString(R.string.friendly_note))
            content(activity.getString(R.string.sign_up_success_tips))
            negative(activity.getString(R.string.back), action = { backPressed(it) })
            positive(
                text = activity.getString(R.string.sign_in_now),
                action = { finishWithSignUpResult(state, it) }
            )
        }
    }

    private fun backPressed(dialog: TipsDialog) = activity.backPressed()

    private fun finishWithSignUpResult(state: SignUpUiState.Success, dialog: TipsDialog) {
        // A null token or auth data is passed as an empty string, and a null admin flag as false.
        activity.setResult(
            Activity.RESULT_OK,
            activity.intent
                .email(state.email)
                .token(state.bean.token ?: "")
                .auth(state.bean.auth_data ?: "")
                .admin(state.bean.is_admin ?: false)
        )
        // Finishing after setResult hands the result and intent back to the caller.
        activity.finish()
    }
}
