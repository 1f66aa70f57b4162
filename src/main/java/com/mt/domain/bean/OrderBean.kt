/*
 * Holds one order's fields as plain nullable values, with the ordered plan nested as a PlanBean;
 * beyond data-class equality and copy it has no behavior.
 */
package com.mt.domain.bean

data class OrderBean(
    val id: Int?,
    val plan_id: Int?,
    val coupon_id: Int?,
    val payment_id: Int?,
    val type: Int?,
    val period: String?,
    val trade_no: String?,
    val total_amount: Int?,
    val handling_amount: Int?,
    val discount_amount: Int?,
    val surplus_amount: Int?,
    val refund_amount: Int?,
    val balance_amount: Int?,
    val status: Int?,
    val commission_status: Int?,
    val commission_balance: Int?,
    val paid_at: Long?,
    val created_at: Long?,
    val updated_at: Long?,
    val plan: PlanBean?
)
