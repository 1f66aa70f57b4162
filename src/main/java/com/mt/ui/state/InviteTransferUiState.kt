/*
 * Only INIT and Success exist, both singletons, so neither can carry data or an error message.
 */
package com.mt.ui.state

sealed class InviteTransferUiState(){
    object INIT:InviteTransferUiState()

    object Success:InviteTransferUiState()
}
