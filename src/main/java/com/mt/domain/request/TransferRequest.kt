/*
 * Mutable request body holding one integer transfer amount.
 */
package com.mt.domain.request

class TransferRequest {
    var transfer_amount: Int? = null
}
