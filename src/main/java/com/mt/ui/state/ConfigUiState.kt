/*
 * Three states: singleton INIT, ConfigError with a message, ConfigSuccess holding a ConfigBean.
 */
package com.mt.ui.state

import com.mt.domain.bean.ConfigBean

/**
 * 配置数据
 */
sealed class ConfigUiState {
    object INIT : ConfigUiState()
    data class ConfigError(val msg: String) : ConfigUiState()
    data class ConfigSuccess(val bean: ConfigBean) : ConfigUiState()
}
