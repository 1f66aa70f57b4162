/*
 * Plain record with all-nullable fields and no defaults, so every argument is required.
 */
package com.mt.domain.bean

data class CommissionBean(
    val id: Int?,
    val order_amount: Int?,
    val get_amount: Int?,
    val trade_no: String?,
    val created_at: Long?
)
