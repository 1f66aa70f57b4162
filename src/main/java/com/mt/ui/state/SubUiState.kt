/*
 * Subscription states; Success and Error both carry the isStartNow flag, and Done holds no data.
 */
package com.mt.ui.state

import com.mt.domain.bean.SubBean

sealed class SubUiState {
    object INIT: SubUiState()
    data class Success(val bean: SubBean,val isStartNow :Boolean) : SubUiState()
    data class Error(val msg: String,val isStartNow: Boolean) : SubUiState()
    object Done : SubUiState()
}
