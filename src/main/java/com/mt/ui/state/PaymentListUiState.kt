/*
 * Payment-list states: INIT, then Success holding the PaymentBean list.
 */
package com.mt.ui.state

import com.mt.domain.bean.PaymentBean

sealed class PaymentListUiState {


    object INIT : PaymentListUiState()
    data class Success(val list: List<PaymentBean>) : PaymentListUiState()
}
