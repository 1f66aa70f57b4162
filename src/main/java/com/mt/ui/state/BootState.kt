/*
 * Wraps one ControlUiState in a data class implementing IUiState.
 */
package com.mt.ui.state

import com.mt.base.IUiState

data class BootState(
    val controlUiState: ControlUiState
) : IUiState
