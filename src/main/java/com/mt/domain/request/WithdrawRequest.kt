/*
 * Mutable body naming the withdrawal method and the account to pay into.
 */
package com.mt.domain.request

class WithdrawRequest {
    var withdraw_method: String? = null
    var withdraw_account: String? = null
}
