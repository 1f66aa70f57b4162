/*
 * Runs the startup configuration sequence and reports it through BootState. control(step) fetches
 * control data from one of up to three sources, falling through steps 0, 1 and 2 on error. On
 * success it stores the API data and control URL, then probes the guest config endpoint. A valid
 * response stores the base URL and triggers mtConfig, which stores the MtConfigBean. Every path
 * ends with an error or success state followed by Done.
 */
package com.mt.ui.vm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mt.Core
import com.mt.base.BaseViewModel
import com.mt.base.IUiIntent
import com.mt.data.local.ConfigHelper
import com.mt.domain.bean.ConfigBean
import com.mt.domain.bean.MtConfigBean
import com.mt.domain.http.utils.ApiResponse
import com.mt.domain.http.utils.asyncRequest
import com.mt.domain.repository.ApiRepository
import com.mt.domain.repository.ControlRepository
import com.mt.ui.intent.BootIntent
import com.mt.ui.state.BootState
import com.mt.ui.state.ControlUiState

class BootViewModel(
    val control: ControlRepository,
    private val api: ApiRepository
) : BaseViewModel<BootState, BootIntent>() {
    /**
     * BootIntent.Control starts at step 0 through the default argument.
     */
    override suspend fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is BootIntent.Control -> control()
            is BootIntent.MtConfig -> mtConfig()
        }
    }

    /**
     * Startup begins in INIT until the first request reports back.
     */
    override suspend fun initUiState() = BootState(ControlUiState.INIT)

    /** 加速域名请求配置文件*/
    fun control(step: Int = 0) {
        // The step chooses controlFirst, controlSecond or controlThird. Failures chain: step 0
        // fails and calls control(1), which may call control(2); a failure at step 2 goes to
        // onControlFailed. Each branch calls Core.queryConfiguration before building its path with
        // Core.queryPath.
        requestAnyWithFlow(request = {
            when (step) {
                1 -> {
                    Core.queryConfiguration(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                    control.controlSecond(Core.queryPath("/android.txt"))
                }
                2 -> {
                    Core.queryConfiguration(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                    control.controlThird(Core.queryPath("/android.txt"))
                }
                else -> {
                    Core.queryConfiguration(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                    control.controlFirst(Core.queryPath("/android.txt"))
                }
            }
        }, onSuccess = {
            if (it?.api.isNullOrEmpty()) {
                // A result whose api is null or empty throws before anything is stored, so no
                // config probe starts.
                throw NoSuchElementException()
            }
            ConfigHelper.apiData(it)
            ConfigHelper.controlUrl(
                when (step) {
                    // The stored control URL is picked by the same step that made the successful
                    // request.
                    1 -> com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
                    2 -> com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
                    else -> com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
                }
            )
            it.api!!.asyncRequest(
                path = "${ConfigHelper.apiData?.path ?: com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())}/guest/comm/config",
                { isConfigValid(it) },
                success = { onBaseUrlReady(it) },
                error = { handleConfigError(it ?: "") }
            )
        }, onError = {
            when {
                // 第一次域名请求失败，尝试第二域名
                step == 0 && com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()).isNotEmpty() -> control(1)
                // 第二次域名请求失败，尝试第三域名
                step == 1 && com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()).isNotEmpty() -> control(2)
                else -> onControlFailed(it)
            }
        })
    }

    /** 根据URL请求配置项 */
    fun mtConfig() {
        // onComplete runs after either branch, so MtSuccess or MtError is always followed by Done.
        requestWithFlow(request = { api.mtConfig() }, onSuccess = { bean ->
            ConfigHelper.mtConfig(bean)
            sendUiState { withMtSuccess(bean, this) }
        }, onError = { msg ->
            sendUiState { withMtError(msg, this) }
        }, onComplete = { sendUiState { markDone() } })
    }

    /**
     * Returns true only for a non-empty body that parses as ApiResponse<ConfigBean> with non-null
     * data. A JSON parse failure yields false, not an exception.
     */
    private fun isConfigValid(body: String?): Boolean {
        return body.takeIf { !it.isNullOrEmpty() }
            ?.let {
                try {
                    // The anonymous TypeToken subclass keeps the generic ConfigBean type for Gson.
                    Gson().fromJson(it, object : TypeToken<ApiResponse<ConfigBean>>() {})
                } catch (e: Exception) {
                    null
                }
            }
            ?.data != null
    }

    /**
     * Sends two states in order, so observers see ControlError before Done.
     */
    private fun onControlFailed(error: String) {
        sendUiState { withControlError(error, this) }
        sendUiState { markDone() }
    }

    private fun handleConfigError(error: String) {
        sendUiState { withControlError(error, this) }
        sendUiState { markDone() }
    }

    /**
     * The base URL is saved before mtConfig starts, so it is already set when that request begins.
     */
    private fun onBaseUrlReady(baseUrl: String) {
        ConfigHelper.baseUrl(baseUrl)
        mtConfig()
    }

    /**
     * Builds from the state argument, which callers pass as the receiver.
     */
    private fun BootState.withControlError(error: String, state: BootState): BootState {
        return state.copy(controlUiState = ControlUiState.ControlError(error))
    }

    private fun BootState.markDone(): BootState {
        return copy(controlUiState = ControlUiState.Done)
    }

    private fun BootState.withMtSuccess(mt: MtConfigBean, state: BootState): BootState {
        return state.copy(controlUiState = ControlUiState.MtSuccess(mt))
    }

    private fun BootState.withMtError(error: String, state: BootState): BootState {
        return state.copy(controlUiState = ControlUiState.MtError(error))
    }
}
