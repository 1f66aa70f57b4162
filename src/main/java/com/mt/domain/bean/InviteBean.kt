/*
 * Pairs a nullable list of code records with a nullable list of integers, and every field of each
 * code record is nullable too.
 */
package com.mt.domain.bean

data class InviteBean(
    val codes: List<CodesBean?>?,
    val stat: List<Int?>?
) {
    data class CodesBean(
        val id: Int?,
        val user_id: Int?,
        val code: String?,
        val pv: Int?,
        val created_at: Long?,
        val updated_at: Long?
    )
}
