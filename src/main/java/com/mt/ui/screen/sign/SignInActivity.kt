/*
 * Sign-in screen that prefills the last signed-in email and any remembered password, then handles
 * Request values from requests. A successful sign-in stores token, auth data and admin flag
 * through UserHelper and records the email. It then saves or forgets the password and opens
 * MainActivity, finishing the other activities. onSendEmailVerify, also here, handles code-sending
 * states for the reset and sign-up screens.
 */
package com.mt.ui.screen.sign

import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.github.kr328.clash.common.util.intent
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.data.local.ConfigHelper
import com.mt.data.local.UserHelper
import com.mt.databinding.ActivitySignInBinding
import com.mt.domain.request.SignRequest
import com.mt.ui.intent.ConfigIntent
import com.mt.ui.intent.SignIntent
import com.mt.ui.screen.MainActivity
import com.mt.ui.state.SendEmailVerifyUiState
import com.mt.ui.state.SignInUiState
import com.mt.utils.ActivityManager
import com.mt.utils.collectLoading
import com.mt.utils.collectUiStateFlow
import com.mt.utils.email
import com.mt.utils.ifOk
import com.mt.utils.startCountdownCoroutines
import com.mt.utils.toastError
import com.mt.utils.toastSuccess
import com.mt.utils.validateNotEmpty
import language.LanguageManager
import java.util.Locale

class SignInActivity : BaseActivity<ActivitySignInBinding, SignInActivity.Request>(ActivitySignInBinding::inflate) {

    enum class Request { SignIn, SignUp, ResetPwd, PasswordVisible, Language }

    private val mViewModel by lazy(LazyThreadSafetyMode.NONE, SignInViewModelProducer(this, null, null, null))
    private val mConfigViewModel by lazy(LazyThreadSafetyMode.NONE, SignInConfigViewModelProducer(this, null, null, null))
    /**
     * Activity-private preferences; the only key written here is PASSWORD.
     */
    private val prefs by lazy { getPreferences(MODE_PRIVATE) }

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity is started. The email of a result that ifOk accepts fills the email field.
     */
    private val signUpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.ifOk { binding.setEmail(it?.email) }
    }

    override suspend fun main() {
        binding.setActivity(this)
        binding.setTitle(getString(R.string.app_name))
        binding.setEmail(ConfigHelper.getLastLoggedEmail())
        // The field is filled and the remember box ticked only when a password is stored.
        prefs.getString(PASSWORD, null)?.let {
            binding.setPassword(it)
            binding.setRememberPassword(true)
        }
        collectLoading(mViewModel)
        mViewModel.collectUiStateFlow(this, { it.signInUiState }) { state ->
            when (state) {
                is SignInUiState.Success -> {
                    UserHelper.token(state.bean.token)
                    UserHelper.auth(state.bean.auth_data)
                    UserHelper.admin(state.bean.is_admin)
                    ConfigHelper.lastLoggedEmail(state.email)
                    // When the box is unticked, takeIf gives null, and putString with null removes
                    // the key, so a saved password is forgotten. The text is read from the field
                    // at success time.
                    prefs.edit().putString(PASSWORD, binding.passwordEdit.text.toString().takeIf { binding.rememberCheckBox.isChecked }).apply()
                    ActivityManager.startActivityAndFinishOthers(this@SignInActivity, MainActivity::class.java)
                }
                is SignInUiState.Error -> state.msg.toastError()
                is SignInUiState.INIT -> Unit
            }
        }
        mConfigViewModel.sendUiIntent(ConfigIntent.Config())
        // Requests are handled one at a time, in arrival order, on main's coroutine.
        for (request in requests) {
            when (request) {
                Request.SignIn -> signIn()
                // Sign-up starts with the email typed so far; its result returns through
                // signUpLauncher.
                Request.SignUp -> signUpLauncher.launch(SignUpActivity::class.intent.email(binding.emailEdit.text.toString()))
                Request.ResetPwd -> startActivity(ResetPwdActivity::class.intent)
                Request.PasswordVisible -> binding.setPasswordVisible(!binding.mPasswordVisible)
                // An English app locale such as en_US switches to simplified Chinese; any other
                // language, say Japanese, switches to English.
                Request.Language -> (if (LanguageManager.getAppLocale(this).language == Locale.ENGLISH.language)
                    SimplifiedChineseLanguageAction(this) else EnglishLanguageAction(this)).invoke()
            }
        }
    }

    /**
     * Email is validated before password, and either failure stops the request. The request
     * carries the raw field texts.
     */
    private fun signIn() {
        if (binding.emailEdit.validateNotEmpty(getString(R.string.input_email_tips)) &&
            binding.passwordEdit.validateNotEmpty(getString(R.string.input_password_tips))
        ) {
            mViewModel.sendUiIntent(SignIntent.SignIn(SignRequest().apply {
                email = binding.emailEdit.text.toString()
                password = binding.passwordEdit.text.toString()
            }))
        }
    }

    fun toggleLanguage(locale: Locale?) {
        LanguageManager.setAppLanguage(this, locale)
    }

    private companion object {
        const val PASSWORD = "password"
    }
}

/** Loading dialog, error toast and sign-in redirect for a sign screen's view model. */
/** Email code sent: counts down on the send button, which is disabled until it ends. */
internal fun BaseActivity<*, *>.onSendEmailVerify(state: SendEmailVerifyUiState, button: android.view.View, label: TextView) {
    when (state) {
        is SendEmailVerifyUiState.Success -> {
            getString(R.string.email_code_sent).toastSuccess()
            // Counts from 60 under this activity, formatting each tick value into
            // resend_countdown. An Error only toasts its message, and INIT does nothing.
            60.startCountdownCoroutines(this,
                onStart = { button.isEnabled = false },
                onTick = { label.text = getString(R.string.resend_countdown, it) },
                onFinish = {
                    button.isEnabled = true
                    label.setText(R.string.send_code)
                })
        }
        is SendEmailVerifyUiState.Error -> state.msg.toastError()
        is SendEmailVerifyUiState.INIT -> Unit
    }
}
