/*
 * Order-save states: INIT, or Success holding the trade number.
 */
package com.mt.ui.state

sealed class OrderSaveUiState {


    object INIT : OrderSaveUiState()

    data class Success(val tradeNo: String) : OrderSaveUiState()
}
