/*
 * Four data-class intents that all wrap the same SignRequest type, so the cases differ only by
 * subclass.
 */
package com.mt.ui.intent

import com.mt.base.IUiIntent
import com.mt.domain.request.SignRequest

sealed class SignIntent: IUiIntent {
    /**
     * Equality of these intents follows the equals of SignRequest.
     */
    data class SendEmailVerify(val request: SignRequest) : SignIntent()
    data class SignIn(val request: SignRequest) : SignIntent()
    data class SignUp(val request: SignRequest) : SignIntent()
    data class ResetPwd(val request: SignRequest) : SignIntent()
}
