/*
 * Plan request states: initial, failed with a message, loaded with user config and plan, or done.
 */
package com.mt.ui.state

import com.mt.domain.bean.PlanBean
import com.mt.domain.bean.UserConfigBean

sealed class PlanUiState {
    object INIT : PlanUiState()
    data class Error(val msg: String) : PlanUiState()
    data class Success(val bean: UserConfigBean, val plan: PlanBean) : PlanUiState()
    object Done : PlanUiState()
}
