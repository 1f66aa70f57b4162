/*
 * Sealed IUiIntent cases that mix singletons and data classes, where Checkout and Cancel wrap
 * request objects.
 */
package com.mt.ui.intent

import com.mt.base.IUiIntent
import com.mt.domain.request.OrderCancelRequest
import com.mt.domain.request.OrderCheckoutRequest

sealed class OrderIntent: IUiIntent {
    /**
     * Objects have one shared instance, so every use of List is the same value.
     */
    object List : OrderIntent()
    /**
     * loading defaults to true, unlike showLoading in ConfigIntent.Config.
     */
    data class Details (val loading: Boolean = true)  : OrderIntent()
    object PaymentList : OrderIntent()
    data class Checkout(val request: OrderCheckoutRequest) : OrderIntent()
    object Check : OrderIntent()
    data class Cancel(val request: OrderCancelRequest) : OrderIntent()
}
