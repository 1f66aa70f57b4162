/*
 * Sealed set of user-screen actions sent to a view model as UI intents, each subclass carrying the
 * inputs for one request.
 */
package com.mt.ui.intent

import android.widget.CompoundButton
import com.mt.base.IUiIntent
import com.mt.domain.request.ChangePwdRequest
import com.mt.domain.request.UserUpdateRequest

sealed class UserIntent : IUiIntent {
    class Info : UserIntent()
    class Stat : UserIntent()
    class TrafficLog : UserIntent()
    /**
     * Keeps the toggled button and its previous checked state together with the update request.
     */
    class UserUpdate(val cb: CompoundButton, val oldChecked: Boolean, val request: UserUpdateRequest) :
        UserIntent()
    class ChangePwd(val request: ChangePwdRequest) : UserIntent()
    /**
     * isStartNow defaults to false when not given.
     */
    class GetSubscribe(val isStartNow: Boolean = false) : UserIntent()
}
