/*
 * Commission-record results are modelled as INIT before any result, Success carrying the list, or
 * Error carrying a message.
 */
package com.mt.ui.state

import com.mt.domain.bean.CommissionBean

sealed class InviteRecordUiState{
    object INIT:InviteRecordUiState()

    data class Success(
        val list:List<CommissionBean>
    ):InviteRecordUiState()

    data class Error(
        val msg:String
    ):InviteRecordUiState()
}
