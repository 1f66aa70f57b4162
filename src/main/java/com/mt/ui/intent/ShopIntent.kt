/*
 * Sealed IUiIntent cases where Plan is keyed by an Int id and two cases wrap request objects.
 */
package com.mt.ui.intent

import com.mt.base.IUiIntent
import com.mt.domain.request.OrderSaveRequest
import com.mt.domain.request.VerifyCouponsRequest

sealed class ShopIntent: IUiIntent {
    /**
     * This is a class, not an object, so two PlanList instances are never equal.
     */
    class PlanList : ShopIntent()
    data class Plan(val id: Int) : ShopIntent()
    data class VerifyCoupons(val request: VerifyCouponsRequest) : ShopIntent()
    data class OrderSave(val request: OrderSaveRequest) : ShopIntent()
}
