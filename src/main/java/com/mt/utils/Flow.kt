/*
 * Extension functions that collect flows inside a LifecycleOwner's coroutine scope, running the
 * collector only while the lifecycle is at or above minActiveState, which defaults to CREATED.
 * collectLoading builds on collectLoadIntentFlow to map each load intent to a loading dialog, an
 * error toast or a jump to login, while collectUiStateFlow maps the view model's state before
 * collecting and then calls startInitialLoad.
 */
package com.mt.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.mt.base.BaseActivity
import com.mt.base.BaseViewModel
import com.mt.base.IUiIntent
import com.mt.base.IUiState
import com.mt.base.LoadUiIntent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 在 [LifecycleOwner] 生命周期范围内收集 [LoadUiIntent] 流
 */
fun <S : IUiState, I : IUiIntent> BaseViewModel<S, I>.collectLoadIntentFlow(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    collector: suspend LoadUiIntent.(LoadUiIntent) -> Unit,
) {
    lifecycleOwner.lifecycleScope.launch {
        // repeatOnLifecycle cancels the block when the state drops below minActiveState and starts
        // a fresh collect when it comes back.
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            loadUiIntentFlow.collect {
                // The intent is passed as both receiver and argument, so the lambda can use either
                // this or it.
                collector(it, it)
            }
        }
    }
}

/**
 * 在 [LifecycleOwner] 生命周期范围内收集 [Flow]
 */
fun <T> Flow<T>.collectOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    collector: suspend (T) -> Unit,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            collect {
                collector(it)
            }
        }
    }
}

/**
 * 在 [LifecycleOwner] 生命周期范围内收集 [BaseViewModel] 实例的 [IUiState] 流，
 * 可以将 [IUiState] 流转换为自定义的数据流。
 */
fun <T, S : IUiState, I : IUiIntent> BaseViewModel<S, I>.collectUiStateFlow(
    lifecycleOwner: LifecycleOwner,
    map: (S) -> T,
    minActiveState: Lifecycle.State = Lifecycle.State.CREATED,
    collector: suspend T.(T) -> Unit,
) {
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            // Equal mapped values are skipped; if state changes only in a field the map ignores,
            // the collector is not called.
            uiStateFlow.map { map(it) }.distinctUntilChanged().collect {
                collector(it, it)
            }
        }
    }
    // This runs on every call, so each state collector registered this way triggers
    // startInitialLoad once more.
    startInitialLoad()
}

/**
 * 页面通用的加载状态：loading 弹窗、错误提示、跳转登录
 */
fun <S : IUiState, I : IUiIntent> BaseActivity<*, *>.collectLoading(viewModel: BaseViewModel<S, I>) =
    viewModel.collectLoadIntentFlow(this) { intent ->
        when (intent) {
            is LoadUiIntent.Loading -> if (intent.show) loadingDialog.show(intent.text) else loadingDialog.dismiss()
            is LoadUiIntent.Error -> if (intent.show) intent.msg?.toastError()
            is LoadUiIntent.ToLogin -> ActivityManager.toLogin(this@collectLoading)
        }
    }
