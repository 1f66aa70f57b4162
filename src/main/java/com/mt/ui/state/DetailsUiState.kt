package com.mt.ui.state

import com.mt.domain.bean.OrderBean
import com.mt.domain.bean.UserConfigBean

/**
 * 订单详情页数据
 *
 */
sealed class DetailsUiState {
    /**
     * 初始化数据
     */
    object INIT : DetailsUiState()

    /**
     * 显示或隐藏加载中
     */
    data class Loading(val show: Boolean) : DetailsUiState()

    /**
     * 获取配置-正常数据
     */
    data class Success(
        val configBean: UserConfigBean,
        val bean: OrderBean
    ) : DetailsUiState()

    /**
     * 获取配置-错误
     */
    data class Error(val msg: String) : DetailsUiState()
}
