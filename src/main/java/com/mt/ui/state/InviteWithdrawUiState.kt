/*
 * There are just two payload-free singletons, INIT and Success, with no error case.
 */
package com.mt.ui.state

sealed class InviteWithdrawUiState(){
    object INIT:InviteWithdrawUiState()

    object Success:InviteWithdrawUiState()
}
