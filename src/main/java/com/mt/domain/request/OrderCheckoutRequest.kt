/*
 * Mutable request body pairing an order's trade number with the chosen checkout method.
 */
package com.mt.domain.request

class OrderCheckoutRequest {
    var trade_no: String? = null
    var method: Int? = null
}
