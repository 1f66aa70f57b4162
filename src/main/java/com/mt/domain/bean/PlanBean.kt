/*
 * Holds one plan with a price for each billing period, every field nullable; Parcelize generates
 * the Parcelable code, so a whole plan can be put into an Intent or Bundle.
 */
package com.mt.domain.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlanBean(
    val id: Int?,
    val group_id: Int?,
    val transfer_enable: Long?,
    val name: String?,
    val speed_limit: Int?,
    val show: Int?,
    val renew: Int?,
    val content: String?,
    val month_price: Int?,
    val quarter_price: Int?,
    val half_year_price: Int?,
    val year_price: Int?,
    val two_year_price: Int?,
    val three_year_price: Int?,
    val onetime_price: Int?,
    val reset_price: Int?,
    val created_at: Long?,
    val updated_at: Long?
) : Parcelable
