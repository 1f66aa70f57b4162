/*
 * Two states: singleton INIT, or Success pairing a UserConfigBean with an InfoBean.
 */
package com.mt.ui.state

import com.mt.domain.bean.InfoBean
import com.mt.domain.bean.UserConfigBean

/**
 * 个人数据
 */
sealed class InfoUiState {
    object INIT : InfoUiState()

    //数据配置
    data class Success(val config: UserConfigBean, val info: InfoBean) : InfoUiState()
}
