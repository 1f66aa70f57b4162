/*
 * Sign-up form whose fields depend on binding flags: isSuffixListEnabled, isEmailVerify and
 * isInviteForce. The config, sign-up and code-sending states are all collected before the config
 * request goes out, with loading shown, at the end of main.
 */
package com.mt.ui.screen.sign

import com.mt.R
import com.mt.base.BaseActivity
import com.mt.databinding.ActivitySignUpBinding
import com.mt.domain.request.SignRequest
import com.mt.ui.intent.ConfigIntent
import com.mt.ui.intent.SignIntent
import com.mt.ui.vm.ConfigViewModel
import com.mt.ui.vm.SignViewModel
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.collectLoading
import com.mt.utils.collectUiStateFlow
import com.mt.utils.showDynamicPopup
import com.mt.utils.validateNotEmpty
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpActivity : BaseActivity<ActivitySignUpBinding, Any>(ActivitySignUpBinding::inflate) {

    private val mViewModel by viewModel<SignViewModel>()
    val mConfigViewModel by viewModel<ConfigViewModel>()
    /**
     * Starts empty. The suffix popup offers whatever the list holds at click time, and choosing an
     * entry sets binding.emailSuffix to it.
     */
    val mEmailSuffixList = arrayListOf<String>()

    override suspend fun main() {
        applyStatus()
        applyToolbar()
        collectLoading(mViewModel)
        collectLoading(mConfigViewModel)
        mConfigViewModel.collectUiStateFlow(this, { it.configUiState }) { ConfigStateCollector(this@SignUpActivity).collect(it) }
        mViewModel.collectUiStateFlow(this, { it.signUpUiState }) { SignUpStateCollector(this@SignUpActivity).collect(it) }
        mViewModel.collectUiStateFlow(this, { it.sendEmailVerifyUiState }) {
            onSendEmailVerify(it, binding.sendCodeButton, binding.sendCodeText)
        }
        binding.suffixText.setOnClickListener { view ->
            view.showDynamicPopup(mEmailSuffixList.map { suffix -> suffix to { binding.emailSuffix = suffix } })
        }
        binding.sendCodeButton.setOnClickListener {
            if (binding.emailInput.validateNotEmpty(getString(R.string.input_email_tips))) {
                mViewModel.sendUiIntent(SignIntent.SendEmailVerify(SignRequest().apply { email = email() }))
            }
        }
        binding.signUpButton.setOnClickListener { signUp() }
        mConfigViewModel.sendUiIntent(ConfigIntent.Config(showLoading = true))
    }

    private fun email() = binding.emailInput.text.toString() + (binding.emailSuffix?.takeIf { binding.isSuffixListEnabled } ?: "")

    /**
     * Code and invite code are required only when their flags are set. All four field texts are
     * still sent, so blank fields go as empty strings.
     */
    private fun signUp() {
        if (binding.emailInput.validateNotEmpty(getString(R.string.input_email_tips)) &&
            (!binding.isEmailVerify || binding.codeInput.validateNotEmpty(getString(R.string.input_email_code_tips))) &&
            binding.passwordInput.validateNotEmpty(getString(R.string.input_password_tips)) &&
            (!binding.isInviteForce || binding.inviteInput.validateNotEmpty(getString(R.string.input_invite_code_tips)))
        ) {
            mViewModel.sendUiIntent(SignIntent.SignUp(SignRequest().apply {
                email = email()
                password = binding.passwordInput.text.toString()
                email_code = binding.codeInput.text.toString()
                invite_code = binding.inviteInput.text.toString()
            }))
        }
    }

    /**
     * Routes back through onBackPressedDispatcher so that registered back callbacks see it.
     */
    fun backPressed() = onBackPressedDispatcher.onBackPressed()
}
