/*
 * Six separate sub-states are grouped into one IUiState value, so copy can replace any one of them
 * and keep the rest.
 */
package com.mt.ui.state

import com.mt.base.IUiState

data class InviteState(
    val inviteUserConfigUiState: InviteUserConfigUiState,
    val inviteFetchUiState: InviteFetchUiState,
    val inviteNewUiState: InviteNewUiState,
    val inviteRecordUiState: InviteRecordUiState,
    val inviteTransferUiState: InviteTransferUiState,
    val inviteWithdrawUiState: InviteWithdrawUiState,
):IUiState
