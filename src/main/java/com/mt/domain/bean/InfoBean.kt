/*
 * Nullable account data passed between components as a Parcelable; the parcelize plugin generates
 * the parcel writing and reading for every constructor property.
 */
package com.mt.domain.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoBean(
    val email: String?,
    val transfer_enable: Long?,
    val last_login_at: Long?,
    val created_at: Long?,
    val banned: Int?,
    val remind_expire: Int?,
    val remind_traffic: Int?,
    val expired_at: Long?,
    val balance: Int?,
    val commission_balance: Int?,
    val plan_id: Int?,
    val telegram_id: Long?,
    val uuid: String?,
    val avatar_url: String?
) : Parcelable
