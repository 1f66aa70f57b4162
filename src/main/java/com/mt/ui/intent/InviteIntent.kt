/*
 * Sealed IUiIntent cases where only Transfer and Withdraw carry a request payload and the others
 * carry nothing.
 */
package com.mt.ui.intent

import com.mt.base.IUiIntent
import com.mt.domain.request.TransferRequest
import com.mt.domain.request.WithdrawRequest

sealed class InviteIntent: IUiIntent {
    /**
     * These are plain classes, so each new instance is a distinct value under equality.
     */
    class Details : InviteIntent()
    class Fetch : InviteIntent()
    class New : InviteIntent()
    class Transfer(val request: TransferRequest) : InviteIntent()
    class UserConfig : InviteIntent()
    class Withdraw(val request: WithdrawRequest) : InviteIntent()
}
