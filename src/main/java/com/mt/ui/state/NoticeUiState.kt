/*
 * Sealed states for loading notices: INIT, a NoticeBean list on success, an error message, or
 * done.
 */
package com.mt.ui.state

import com.mt.domain.bean.NoticeBean

sealed class NoticeUiState {


    object INIT : NoticeUiState()
    data class NoticeSuccess(val list: List<NoticeBean>) : NoticeUiState()
    data class NoticeError(val msg: String) : NoticeUiState()

    object NoticeDone : NoticeUiState()
}
