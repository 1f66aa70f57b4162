/*
 * Turns sign-related intents into calls on the API repository and records each outcome in one
 * SignState. handleIntent matches the intent type and hands requestWithFlow a loading flag, a
 * localized progress message, the repository call and two callbacks. Each callback swaps one
 * sub-state for a Success or Error value. The four sub-states are separate fields, so one flow's
 * result stays put while another changes. initUiState supplies the starting state with every
 * sub-state at INIT.
 */
package com.mt.ui.vm

import com.mt.R
import com.mt.base.BaseViewModel
import com.mt.base.IUiIntent
import com.mt.domain.repository.ApiRepository
import com.mt.ui.intent.SignIntent
import com.mt.ui.state.ResetPwdUiState
import com.mt.ui.state.SendEmailVerifyUiState
import com.mt.ui.state.SignInUiState
import com.mt.ui.state.SignState
import com.mt.ui.state.SignUpUiState
import com.mt.utils.getString

class SignViewModel(
    private val api: ApiRepository
) : BaseViewModel<SignState, SignIntent>() {

    /**
     * The when has no else branch, so an intent of any other type makes no request and leaves the
     * state unchanged.
     */
    override suspend fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is SignIntent.SendEmailVerify -> {
                // Each sendUiState lambda copies the current SignState and replaces only
                // sendEmailVerifyUiState, so results already stored for sign-in, sign-up or reset
                // are kept; the branches below follow the same pattern.
                requestWithFlow(
                    showLoading = true,
                    message = getString(R.string.sending),
                    request = {
                        api.sendEmailVerify(intent.request)
                    },
                    onSuccess = { result ->
                        sendUiState { copy(sendEmailVerifyUiState = SendEmailVerifyUiState.Success(result)) }
                    },
                    onError = { error ->
                        sendUiState { copy(sendEmailVerifyUiState = SendEmailVerifyUiState.Error(error)) }
                    }
                )
            }

            is SignIntent.SignIn -> {
                requestWithFlow(
                    showLoading = true,
                    message = getString(R.string.signing_in),
                    request = {
                        api.signIn(intent.request)
                    },
                    onSuccess = { bean ->
                        sendUiState { copy(signInUiState = SignInUiState.Success(bean, intent.request.email)) }
                    },
                    onError = { error ->
                        sendUiState { copy(signInUiState = SignInUiState.Error(error)) }
                    }
                )
            }

            is SignIntent.SignUp -> {
                requestWithFlow(
                    showLoading = true,
                    message = getString(R.string.signing_up),
                    request = {
                        api.signUp(intent.request)
                    },
                    onSuccess = { bean ->
                        sendUiState { copy(signUpUiState = SignUpUiState.Success(bean, intent.request.email)) }
                    },
                    onError = { error ->
                        sendUiState { copy(signUpUiState = SignUpUiState.Error(error)) }
                    }
                )
            }

            is SignIntent.ResetPwd -> {
                requestWithFlow(
                    showLoading = true,
                    message = getString(R.string.resetting),
                    request = {
                        api.resetPwd(intent.request)
                    },
                    onSuccess = { result ->
                        sendUiState { copy(resetPwdUiState = ResetPwdUiState.Success(result)) }
                    },
                    onError = { error ->
                        sendUiState { copy(resetPwdUiState = ResetPwdUiState.Error(error)) }
                    }
                )
            }
        }
    }

    /**
     * All four sub-states start at INIT, so no Success or Error value exists until an intent's
     * request has finished.
     */
    override suspend fun initUiState(): SignState {
        return SignState(
            sendEmailVerifyUiState = SendEmailVerifyUiState.INIT,
            signInUiState = SignInUiState.INIT,
            signUpUiState = SignUpUiState.INIT,
            resetPwdUiState = ResetPwdUiState.INIT
        )
    }
}
