/*
 * Change-password result: INIT, or Success carrying a boolean.
 */
package com.mt.ui.state

sealed class ChangePwdUiState {
    object INIT : ChangePwdUiState()
    data class Success(val success: Boolean) : ChangePwdUiState()
}
