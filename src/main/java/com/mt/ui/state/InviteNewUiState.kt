/*
 * Two payload-free singletons, so a `when` over them matches by identity.
 */
package com.mt.ui.state

sealed class InviteNewUiState {
    object INIT : InviteNewUiState()
    object Success : InviteNewUiState()
}
