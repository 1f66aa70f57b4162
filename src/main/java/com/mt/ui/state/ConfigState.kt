/*
 * Wraps one ConfigUiState in a data class implementing IUiState.
 */
package com.mt.ui.state

import com.mt.base.IUiState

data class ConfigState(
    val configUiState: ConfigUiState
) : IUiState
