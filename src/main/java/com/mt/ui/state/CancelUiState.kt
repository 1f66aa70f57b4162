/*
 * Cancel result: INIT or Error, neither carrying data.
 */
package com.mt.ui.state

sealed class CancelUiState {
    object INIT : CancelUiState()
    object Error : CancelUiState()
}
