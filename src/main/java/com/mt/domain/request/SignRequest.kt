/*
 * Mutable body carrying email, password, email code and invite code, each nullable.
 */
package com.mt.domain.request

class SignRequest {
    var email: String? = null
    var password: String? = null
    var email_code: String? = null
    var invite_code: String? = null
}
