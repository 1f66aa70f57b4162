/*
 * Mutable request body holding the old and new passwords; ChangePwdActivity fills both.
 */
package com.mt.domain.request

class ChangePwdRequest {
    var old_password: String? = null
    var new_password: String? = null
}
