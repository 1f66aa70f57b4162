/*
 * Mutable body asking whether a coupon code applies to a given plan id.
 */
package com.mt.domain.request

class VerifyCouponsRequest {
    var code: String? = null
    var plan_id: Int? = null
}
