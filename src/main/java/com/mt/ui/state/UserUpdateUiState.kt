/*
 * Sealed outcome of a user update: INIT, or Success and Error, each holding the CompoundButton
 * involved and a previous checked flag.
 */
package com.mt.ui.state

import android.widget.CompoundButton

sealed class UserUpdateUiState {
    object INIT : UserUpdateUiState()
    data class Success constructor(val success: Boolean, val cb: CompoundButton, val oldChecked: Boolean) : UserUpdateUiState()
    data class Error constructor(val msg: String, val cb: CompoundButton, val oldChecked: Boolean) : UserUpdateUiState()
}
