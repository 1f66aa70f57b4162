/*
 * Sign-up result states; Success pairs the SignBean with an email that may be null.
 */
package com.mt.ui.state

import com.mt.domain.bean.SignBean

sealed class SignUpUiState {
   object INIT : SignUpUiState()
   data class Success(val bean: SignBean,val email: String?) : SignUpUiState()
   data class Error(val msg: String) : SignUpUiState()
}
