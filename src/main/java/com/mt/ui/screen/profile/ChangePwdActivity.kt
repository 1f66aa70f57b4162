/*
 * Lets the user change the password: submit checks that all three fields are filled and that the
 * new and repeated passwords match, then sends a ChangePwd intent. A Success state whose flag is
 * true shows a toast and sends the user to login with showTips false.
 */
package com.mt.ui.screen.profile

import android.view.LayoutInflater
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.databinding.ActivityChangePwdBinding
import com.mt.domain.request.ChangePwdRequest
import com.mt.ui.intent.UserIntent
import com.mt.ui.state.ChangePwdUiState
import com.mt.ui.state.UserState
import com.mt.utils.ActivityManager
import com.mt.utils.applyNavigation
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoading
import com.mt.utils.collectUiStateFlow
import com.mt.utils.showError
import com.mt.utils.toastSuccess
import com.mt.utils.validateNotEmpty

/**
 * 修改密码：旧密码、新密码、重复新密码；成功后重新登录
 */
class ChangePwdActivity : BaseActivity<ActivityChangePwdBinding, Any>(Companion::inflateBinding) {

    /**
     * Built once on first use by invoking ChangePwdViewModelProvider; NONE skips locking, which
     * holds only while it is touched from one thread.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ChangePwdViewModelProvider(this, null, null, null)()
    }

    override suspend fun main() {
        applyStatus()
        applyToolbar()
        applyNavigation()
        binding.submitButton.setOnClickListener { submit() }
        collectLoading(mViewModel)
        mViewModel.collectUiStateFlow(this, Companion::selectUserState) {
            // Success alone does nothing; its success flag must also be true.
            if (it is ChangePwdUiState.Success && it.success) {
                getString(R.string.change_password_success).toastSuccess()
                ActivityManager.toLogin(this@ChangePwdActivity, showTips = false)
            }
        }
    }

    private fun submit() = with(binding) {
        // The checks short-circuit, so only the first empty field shows its error.
        if (!oldPwdInput.validateNotEmpty(getString(R.string.input_old_password_tips)) ||
            !newPwdInput.validateNotEmpty(getString(R.string.input_new_password_tips)) ||
            !repeatPwdInput.validateNotEmpty(getString(R.string.input_repeat_password_tips))
        ) return@with
        // The two passwords are compared as plain strings, so a trailing space makes them differ;
        // the error is shown on the repeat field.
        if (newPwdInput.text.toString() != repeatPwdInput.text.toString()) {
            repeatPwdInput.showError(getString(R.string.password_mismatch_tips))
            return@with
        }
        // Only the old and new passwords are sent; the repeat field is checked locally and never
        // leaves the screen.
        mViewModel.sendUiIntent(UserIntent.ChangePwd(ChangePwdRequest().apply {
            old_password = oldPwdInput.text.toString()
            new_password = newPwdInput.text.toString()
        }))
    }

    companion object {
        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater): ActivityChangePwdBinding = ActivityChangePwdBinding.inflate(inflater)

        @JvmStatic
        fun selectUserState(state: UserState): ChangePwdUiState = state.changePwdUiState
    }
}
