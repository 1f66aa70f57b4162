/*
 * Bundles five order sub-states into one IUiState, so a data-class copy can replace one while
 * keeping the others.
 */
package com.mt.ui.state

import com.mt.base.IUiState

data class OrderState(
    val detailsUiState: DetailsUiState,
    val paymentListUiState: PaymentListUiState,
    val cancelUiState: CancelUiState,
    val listUiState: ListUiState,
    val checkoutUiState: CheckoutUiState,
) : IUiState
