/*
 * Email-verification send states: initial, failed with a message, or completed carrying a Boolean
 * flag.
 */
package com.mt.ui.state

sealed class SendEmailVerifyUiState {
    object INIT : SendEmailVerifyUiState()
    data class Error(val msg: String) : SendEmailVerifyUiState()
    data class Success(val success: Boolean) : SendEmailVerifyUiState()
}
