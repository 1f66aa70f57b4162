/*
 * Password-reset states: initial, failed with a message, or finished carrying a Boolean flag.
 */
package com.mt.ui.state

sealed class ResetPwdUiState {
    object INIT : ResetPwdUiState()
    data class Error(val msg: String) : ResetPwdUiState()
    data class Success(val success: Boolean) : ResetPwdUiState()
}
