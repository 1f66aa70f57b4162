/*
 * Control load states: INIT, ControlError and MtError with a message, MtSuccess holding an
 * MtConfigBean, and a closing Done.
 */
package com.mt.ui.state

import com.mt.domain.bean.MtConfigBean

sealed class ControlUiState {
    object INIT : ControlUiState()
    data class ControlError(val msg: String) : ControlUiState()
    data class MtSuccess(val bean: MtConfigBean) : ControlUiState()
    data class MtError(val msg: String) : ControlUiState()
    object Done : ControlUiState()
}
