/*
 * Mutable body for the expiry and traffic reminder settings, sent as integers.
 */
package com.mt.domain.request

class UserUpdateRequest {
    var remind_expire: Int? = null
    var remind_traffic: Int? = null
}
