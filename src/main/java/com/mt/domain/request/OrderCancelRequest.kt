/*
 * Mutable request body naming the order to cancel by its trade number.
 */
package com.mt.domain.request

class OrderCancelRequest {
    var trade_no: String? = null
}
