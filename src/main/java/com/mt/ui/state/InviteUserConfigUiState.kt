/*
 * INIT holds until a user config arrives, and Success then carries that UserConfigBean.
 */
package com.mt.ui.state

import com.mt.domain.bean.UserConfigBean

sealed class InviteUserConfigUiState{
    object INIT:InviteUserConfigUiState()

    data class Success(
        val bean:UserConfigBean
    ):InviteUserConfigUiState()
}
