/*
 * Bundles four separate request states (plan list, plan, coupon check, order save) into one UI
 * state.
 */
package com.mt.ui.state

import com.mt.base.IUiState

data class ShopState(
    val planListUiState: PlanListUiState,
    val planUiState: PlanUiState,
    val verifyCouponsUiState: VerifyCouponsUiState,
    val orderSaveUiState: OrderSaveUiState,
) : IUiState
