/*
 * Mutable body for a new order: plan id, billing period and a nullable coupon code.
 */
package com.mt.domain.request

class OrderSaveRequest {
    var plan_id: Int? = null
    var period: String? = null
    var coupon_code: String? = null
}
