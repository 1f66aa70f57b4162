/*
 * Sign-in states: initial, failed with a message, or succeeded with the sign result and a nullable
 * email.
 */
package com.mt.ui.state

import com.mt.domain.bean.SignBean

sealed class SignInUiState {
    object INIT : SignInUiState()
    data class Error(val msg: String) : SignInUiState()
    data class Success(val bean: SignBean, val email: String?) : SignInUiState()
}
