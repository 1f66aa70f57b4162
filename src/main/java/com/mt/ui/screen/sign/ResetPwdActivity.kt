/*
 * Password-reset screen: the user asks for an emailed code, then submits email, code and new
 * password as one ResetPwd intent. Results come back as two view-model states.
 * ResetPwdStateHandler handles the reset result. onSendEmailVerify handles the code result and
 * runs the countdown on the send button.
 */
package com.mt.ui.screen.sign

import com.mt.R
import com.mt.base.BaseActivity
import com.mt.databinding.ActivityResetPwdBinding
import com.mt.domain.request.SignRequest
import com.mt.ui.intent.SignIntent
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoading
import com.mt.utils.collectUiStateFlow
import com.mt.utils.validateNotEmpty

class ResetPwdActivity : BaseActivity<ActivityResetPwdBinding, Any>(ActivityResetPwdBinding::inflate) {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access has to happen on a single
     * thread; here that is main.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE, ResetPwdViewModelProducer(this, null, null, null))

    override suspend fun main() {
        applyStatus()
        applyToolbar()
        collectLoading(mViewModel)
        mViewModel.collectUiStateFlow(this, { it.resetPwdUiState }) { ResetPwdStateHandler(this@ResetPwdActivity).handle(it) }
        mViewModel.collectUiStateFlow(this, { it.sendEmailVerifyUiState }) {
            onSendEmailVerify(it, binding.sendCodeButton, binding.sendCodeText)
        }
        binding.sendCodeButton.setOnClickListener {
            if (binding.emailInput.validateNotEmpty(getString(R.string.input_email_tips))) {
                mViewModel.sendUiIntent(SignIntent.SendEmailVerify(SignRequest().apply { email = binding.emailInput.text.toString() }))
            }
        }
        binding.submitButton.setOnClickListener {
            // The && chain stops at the first field that fails validateNotEmpty. With an empty
            // email, neither code nor password is checked and nothing is sent.
            if (binding.emailInput.validateNotEmpty(getString(R.string.input_email_tips)) &&
                binding.codeInput.validateNotEmpty(getString(R.string.input_email_code_tips)) &&
                binding.passwordInput.validateNotEmpty(getString(R.string.input_password_tips))
            ) {
                mViewModel.sendUiIntent(SignIntent.ResetPwd(SignRequest().apply {
                    email = binding.emailInput.text.toString()
                    email_code = binding.codeInput.text.toString()
                    password = binding.passwordInput.text.toString()
                }))
            }
        }
    }
}
