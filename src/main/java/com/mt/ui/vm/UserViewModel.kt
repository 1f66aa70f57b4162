package com.mt.ui.vm

import com.mt.base.BaseViewModel
import com.mt.base.IUiIntent
import com.mt.domain.repository.ApiRepository
import com.mt.ui.intent.UserIntent
import com.mt.ui.state.ChangePwdUiState
import com.mt.ui.state.InfoUiState
import com.mt.ui.state.StatUiState
import com.mt.ui.state.SubUiState
import com.mt.ui.state.TrafficLogUiState
import com.mt.ui.state.UserState
import com.mt.ui.state.UserUpdateUiState

/**
 * UserViewModel
 *
 *
 * 处理与用户相关的请求（订阅、信息、使用统计、流量日志、用户更新、修改密码）。
 */
class UserViewModel(private val api: ApiRepository) : BaseViewModel<UserState, UserIntent>() {

    override suspend fun initUiState(): UserState {
        return UserState(
            subscribeState = SubUiState.INIT,
            infoState = InfoUiState.INIT,
            statState = StatUiState.INIT,
            trafficLogState = TrafficLogUiState.INIT,
            userUpdateState = UserUpdateUiState.INIT,
            changePwdState = ChangePwdUiState.INIT
        )
    }

    override suspend fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is UserIntent.GetSubscribe -> {
                requestWithFlow(
                    request = { api.getSubscribe() },
                    onSuccess = { sub ->
                        this.sendUiState {
                            it.copy(subscribeState = SubUiState.Success(sub, intent.isStartNow))
                        }
                    },
                    onError = { err ->
                        this.sendUiState {
                            it.copy(subscribeState = SubUiState.Error(err, intent.isStartNow))
                        }
                    },
                    onFinally = { this.sendUiState { it.copy(subscribeState = SubUiState.Done) } }
                )
            }

            is UserIntent.Info -> {
                requestWithFlow(
                    showError = true,
                    request = { api.userConfig() },
                    onSuccess = { config ->
                        // 用户配置成功后再请求用户信息
                        requestWithFlow(
                            showError = true,
                            request = { api.info() },
                            onSuccess = { info ->
                                this.sendUiState {
                                    it.copy(infoState = InfoUiState.Success(config, info))
                                }
                            }
                        )
                    }
                )
            }

            is UserIntent.Stat -> {
                requestWithFlow(
                    showError = true,
                    request = { api.stat() },
                    onSuccess = { list ->
                        this.sendUiState {
                            it.copy(statState = StatUiState.Success(list))
                        }
                    }
                )
            }

            is UserIntent.TrafficLog -> {
                requestWithFlow(
                    request = { api.trafficLog() },
                    onSuccess = { list ->
                        this.sendUiState {
                            it.copy(trafficLogState = TrafficLogUiState.Success(list))
                        }
                    },
                    onError = { err ->
                        this.sendUiState {
                            it.copy(trafficLogState = TrafficLogUiState.Error(err))
                        }
                    },
                    onFinally = { this.sendUiState { it.copy(trafficLogState = TrafficLogUiState.Done) } }
                )
            }

            is UserIntent.UserUpdate -> {
                requestWithFlow(
                    request = { api.userUpdate(intent.request) },
                    onSuccess = { bol ->
                        // apply UserUpdate and notify with oldChecked
                        this.sendUiState { it.copy(userUpdateState = UserUpdateUiState.Success(bol, intent.cb, intent.oldChecked)) }
                    },
                    onError = { err ->
                        this.sendUiState {
                            it.copy(userUpdateState = UserUpdateUiState.Error(err, intent.cb, intent.oldChecked))
                        }
                    }
                )
            }

            is UserIntent.ChangePwd -> {
                requestWithFlow(
                    showLoading = true,
                    request = { api.changePwd(intent.request) },
                    onSuccess = { bol ->
                        this.sendUiState {
                            it.copy(changePwdState = ChangePwdUiState.Success(bol))
                        }
                    }
                )
            }
            else -> {
                // ignore other intents
            }
        }
    }
}
