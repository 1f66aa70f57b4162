/*
 * Four states: INIT, Success with an InviteBean, Error with a message, and a separate payload-free
 * Done.
 */
package com.mt.ui.state

import com.mt.domain.bean.InviteBean

/**
 * 邀请码及返现详细
 *
 */
sealed class InviteFetchUiState {
    object INIT : InviteFetchUiState()
    data class Success(val bean: InviteBean) : InviteFetchUiState()
    data class Error(val msg: String) : InviteFetchUiState()
    object Done : InviteFetchUiState()
}
