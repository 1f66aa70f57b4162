package com.mt.base

/**
 * 页面加载相关状态
 */
sealed class LoadUiIntent{
    // 显示loading
    data class Loading(val show:Boolean, val text:String?=null):LoadUiIntent()
    // 显示错误
    data class Error(val show:Boolean, val msg:String?=null):LoadUiIntent()
    // 跳转到登录
    object ToLogin: LoadUiIntent()
}
