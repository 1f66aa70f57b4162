/*
 * Statistics state: INIT, then Success with a list of integers; there is no error variant.
 */
package com.mt.ui.state

sealed class StatUiState {
    object INIT: StatUiState()
    data class Success(val list: List<Int>) : StatUiState()
}
