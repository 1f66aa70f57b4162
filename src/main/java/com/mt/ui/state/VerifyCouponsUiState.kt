/*
 * Coupon verification state: either INIT, or Success carrying the resulting CouponsBean.
 */
package com.mt.ui.state

import com.mt.domain.bean.CouponsBean

sealed class VerifyCouponsUiState {
    object INIT : VerifyCouponsUiState()

    data class Success constructor(val bean: CouponsBean) : VerifyCouponsUiState()
}
