/*
 * A single NoticeUiState is wrapped in an IUiState data class.
 */
package com.mt.ui.state

import com.mt.base.IUiState

data class NoticeState(
    val noticeUiState: NoticeUiState
):IUiState
