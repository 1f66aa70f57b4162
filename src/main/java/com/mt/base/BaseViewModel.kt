/*
 * Runs one screen's MVI loop: a single viewModelScope coroutine drains queued intents on the main
 * thread, creating the initial state from initUiState on first need before each handleIntent call.
 * Handlers reduce state through sendUiState, which emits to uiStateFlow, and signal loading,
 * errors and login redirects as LoadUiIntent events. The request helpers run a call on the IO
 * dispatcher and report through callbacks and those events.
 */
package com.mt.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mt.domain.http.utils.ApiResponse
import com.mt.domain.http.utils.parseHttpError
import com.mt.domain.http.utils.parseThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * MVI 基类：意图进入 [handleIntent]，结果归约为 [IUiState]，加载与错误走 [LoadUiIntent]
 */
abstract class BaseViewModel<S : IUiState, I : IUiIntent> : ViewModel() {

    // every reduced state reaches the collectors in order (a state flow would drop all but the last)
    private var uiState: S? = null
    /**
     * replay = 1 hands a late collector the latest state; tryEmit fills the extra buffer instead
     * of suspending.
     */
    private val _uiStateFlow = MutableSharedFlow<S>(replay = 1, extraBufferCapacity = 64)
    val uiStateFlow: Flow<S> = _uiStateFlow

    private val _loadUiIntentFlow = Channel<LoadUiIntent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow gives each event to just one collector; events sent while nobody collects wait
     * in the channel.
     */
    val loadUiIntentFlow: Flow<LoadUiIntent> = _loadUiIntentFlow.receiveAsFlow()

    /**
     * Only one collector may ever read this channel, because a consumeAsFlow flow can be collected
     * once.
     */
    private val _uiIntentFlow = Channel<IUiIntent>(Channel.UNLIMITED)

    init {
        // intents are handled after the sending call returns, so that a screen's collectors, which start
        // when its lifecycle reaches CREATED, see every state that an intent reduces (a fast error's Error and Done)
        viewModelScope.launch(Dispatchers.Main) {
            _uiIntentFlow.consumeAsFlow().collect {
                // Makes sure handleIntent always runs with a state present, so its sendUiState
                // reducers take effect.
                ensureUiState()
                handleIntent(it)
            }
        }
    }

    protected abstract suspend fun initUiState(): S

    protected abstract suspend fun handleIntent(intent: IUiIntent)

    private suspend fun ensureUiState() {
        // The first caller builds the initial state; later calls, from startInitialLoad or the
        // intent loop, find it set and do nothing.
        if (uiState == null) setUiState(initUiState())
    }

    @Synchronized
    private fun setUiState(state: S) {
        uiState = state
        // Emitting under the same lock as the assignment keeps the emitted order equal to the
        // assignment order.
        _uiStateFlow.tryEmit(state)
    }

    /** 首次收集状态时生成初始状态 */
    fun startInitialLoad() {
        viewModelScope.launch(Dispatchers.Main.immediate) { ensureUiState() }
    }

    fun sendUiIntent(intent: I) {
        _uiIntentFlow.trySend(intent)
    }

    /** 归约状态：lambda 的接收者与参数都是当前状态 */
    @Synchronized
    protected fun sendUiState(reducer: S.(S) -> S) {
        // Before any state exists, the reducer is not called and the update is dropped; with a
        // state holding count 1, a reducer returning count + 1 emits a state holding 2.
        uiState?.let { setUiState(it.reducer(it)) }
    }

    protected fun sendLoadUiIntent(loadUiIntent: LoadUiIntent) {
        _loadUiIntentFlow.trySend(loadUiIntent)
    }

    /** 包装一个请求，供 [requestWithFlow] 的 request 参数使用 */
    protected fun <T> HttpApi(request: suspend () -> T): suspend () -> T = request

    /**
     * 请求 [ApiResponse]：data 不为空时成功，否则以 message 作为错误；401/403 跳转登录
     */
    protected fun <T : Any> requestWithFlow(
        showLoading: Boolean = false,
        message: String? = null,
        showError: Boolean = false,
        request: suspend () -> ApiResponse<T>,
        onStart: suspend () -> Unit = {},
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (String) -> Unit = {},
        onComplete: suspend () -> Unit = {},
    ) = requestAnyWithFlow(
        showLoading, message, showError,
        request = { request().let { it.data ?: throw ApiMessageException(it.message) } },
        onStart = onStart, onSuccess = onSuccess, onError = onError, onComplete = onComplete,
    )

    /**
     * 请求任意结果：成功回调中抛出的异常同样进入错误分支
     */
    protected fun <T> requestAnyWithFlow(
        showLoading: Boolean = false,
        message: String? = null,
        showError: Boolean = false,
        request: suspend () -> T,
        onStart: suspend () -> Unit = {},
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (String) -> Unit = {},
        onComplete: suspend () -> Unit = {},
    ) {
        // viewModelScope runs on the main dispatcher, so callbacks and events stay on the main
        // thread and only request() moves to IO.
        viewModelScope.launch {
            if (showLoading) sendLoadUiIntent(LoadUiIntent.Loading(true, message))
            try {
                onStart()
                // onStart and onSuccess are inside the try, so an exception from either is handled
                // like a failed request.
                onSuccess(withContext(Dispatchers.IO) { request() })
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope is not reported as an error.
                throw e
            } catch (e: Throwable) {
                // 401 or 403 sends ToLogin only: no Error event and no onError call for these
                // codes.
                if (e is HttpException && (e.code() == 401 || e.code() == 403)) {
                    sendLoadUiIntent(LoadUiIntent.ToLogin)
                } else {
                    val msg = when (e) {
                        is ApiMessageException -> e.message
                        is HttpException -> e.parseHttpError()
                        else -> e.parseThrowable()
                    }
                    if (showError) sendLoadUiIntent(LoadUiIntent.Error(true, msg))
                    onError(msg)
                }
            } finally {
                // Runs after success, a handled error or the login redirect: Loading(false) closes
                // the indicator opened before the try, then onComplete runs.
                if (showLoading) sendLoadUiIntent(LoadUiIntent.Loading(false))
                onComplete()
            }
        }
    }

    /**
     * Signals an ApiResponse without data; a null message falls back to the error_unknown string,
     * so data = null with message = null passes that string to onError.
     */
    private class ApiMessageException(msg: String?) :
        Exception(msg ?: com.mt.utils.getString(com.mt.R.string.error_unknown)) {
        /**
         * Narrows message to a non-null String, so msg in requestAnyWithFlow needs no null check.
         */
        override val message: String get() = super.message ?: ""
    }
}
