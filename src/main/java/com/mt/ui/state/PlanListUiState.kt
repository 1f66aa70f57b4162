/*
 * Plan-list states: INIT, Success, Error with a message, or Done, which carries no data.
 */
package com.mt.ui.state

import com.mt.domain.bean.PlanBean
import com.mt.domain.bean.UserConfigBean

sealed class PlanListUiState {


    object INIT : PlanListUiState()

    /**
     * Success delivers the UserConfigBean and the PlanBean list together in one state.
     */
    data class Success(val bean: UserConfigBean, val list: List<PlanBean>) : PlanListUiState()

    data class Error(val msg: String) : PlanListUiState()

    object Done : PlanListUiState()
}
