/*
 * Holds a token and auth data, and is_admin defaults to false when it is omitted but still accepts
 * an explicit null.
 */
package com.mt.domain.bean

data class SignBean(
    val token: String?,
    val auth_data: String?,
    val is_admin:Boolean? = false
)
