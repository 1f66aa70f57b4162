/*
 * Two states: singleton INIT, or Success carrying an ApiResponse with Any payload.
 */
package com.mt.ui.state

import com.mt.domain.http.utils.ApiResponse

sealed class CheckoutUiState {
    object INIT : CheckoutUiState()
    data class Success(val bean: ApiResponse<Any>) : CheckoutUiState()
}
