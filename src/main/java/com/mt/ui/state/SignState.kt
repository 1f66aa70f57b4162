/*
 * Bundles four sign-flow sub-states into one IUiState, so copy() can replace a single part.
 */
package com.mt.ui.state

import com.mt.base.IUiState

data class SignState(
    val sendEmailVerifyUiState: SendEmailVerifyUiState,
    val signInUiState: SignInUiState,
    val signUpUiState: SignUpUiState,
    val resetPwdUiState : ResetPwdUiState,
): IUiState
