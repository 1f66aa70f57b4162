/*
 * Describes one payment method with its fixed and percentage handling fees.
 */
package com.mt.domain.bean

data class PaymentBean(
    val id: Int?,
    val name: String?,
    val payment: String?,
    val icon: String?,
    val handling_fee_fixed: Int?,
    val handling_fee_percent: Double?
)
