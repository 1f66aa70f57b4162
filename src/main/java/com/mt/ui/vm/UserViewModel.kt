/*
 * Turns user intents into calls on the API repository and folds each reply into one UserState that
 * holds a separate sub-state per feature. handleIntent picks a branch by intent type and runs the
 * call through requestWithFlow. On a result, the branch calls sendUiState with a function from the
 * current state to the next one. Each update either copies the current state with only its own
 * field replaced or hands the whole state to a reducer. The user info branch needs its two calls
 * in a fixed order.
 */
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

    /**
     * Each of the six sub-states starts at INIT, and each branch below moves only its own field
     * away from that value.
     */
    override suspend fun initUiState(): UserState {
        return UserState(
            subUiState = SubUiState.INIT,
            infoUiState = InfoUiState.INIT,
            statUiState = StatUiState.INIT,
            trafficLogUiState = TrafficLogUiState.INIT,
            userUpdateUiState = UserUpdateUiState.INIT,
            changePwdUiState = ChangePwdUiState.INIT
        )
    }

    /**
     * Intents that match none of the UserIntent cases here fall to the else branch and send no
     * state.
     */
    override suspend fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is UserIntent.GetSubscribe -> {
                requestWithFlow(
                    request = { api.getSubscribe() },
                    onSuccess = { sub ->
                        this.sendUiState {
                            // The reducer gets the reply, the intent and the current state, and
                            // returns the full next state rather than one field.
                            SubscribeReducer.reduceSubscribe(sub, intent, it)
                        }
                    },
                    onError = { err ->
                        this.sendUiState {
                            // The intent's isStartNow flag is carried into the error state, so the
                            // flag is still available after a failure.
                            it.copy(subUiState = SubUiState.Error(err, intent.isStartNow))
                        }
                    },
                    onComplete = { this.sendUiState { it.copy(subUiState = SubUiState.Done) } }
                )
            }

            is UserIntent.Info -> {
                // The info call is started only from inside the config call's onSuccess, so a
                // failed config call never issues the info request. showError is set on both calls
                // because neither has an onError of its own.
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
                                    // Both replies are in scope here, so the reducer builds the
                                    // next state from config and info in a single update.
                                    UserInfoReducer.reduceUserInfo(config, info, it)
                                }
                            }
                        )
                    }
                )
            }

            is UserIntent.Stat -> {
                // This call passes no onError, so a failure sets no stat error state in this
                // branch; showError is the only error setting given.
                requestWithFlow(
                    showError = true,
                    request = { api.stat() },
                    onSuccess = { list ->
                        this.sendUiState {
                            StatReducer.reduceServers(list, it)
                        }
                    }
                )
            }

            is UserIntent.TrafficLog -> {
                // This follows the subscribe branch: success goes through a reducer, failure sets
                // Error, and onComplete sets Done.
                requestWithFlow(
                    request = { api.trafficLog() },
                    onSuccess = { list ->
                        this.sendUiState {
                            TrafficLogReducer.reduceTrafficLogs(list, it)
                        }
                    },
                    onError = { err ->
                        this.sendUiState {
                            it.copy(trafficLogUiState = TrafficLogUiState.Error(err))
                        }
                    },
                    onComplete = { this.sendUiState { it.copy(trafficLogUiState = TrafficLogUiState.Done) } }
                )
            }

            is UserIntent.UserUpdate -> {
                // The intent's cb and oldChecked are passed into both Success and Error, so the
                // observer gets them with the result whichever way the request ends.
                requestWithFlow(
                    request = { api.userUpdate(intent.request) },
                    onSuccess = { bol ->
                        // apply UserUpdate and notify with oldChecked
                        this.sendUiState { it.copy(userUpdateUiState = UserUpdateUiState.Success(bol, intent.cb, intent.oldChecked)) }
                    },
                    onError = { err ->
                        this.sendUiState {
                            it.copy(userUpdateUiState = UserUpdateUiState.Error(err, intent.cb, intent.oldChecked))
                        }
                    }
                )
            }

            is UserIntent.ChangePwd -> {
                // This is the only branch that sets showLoading, and with no onError only a
                // successful change writes changePwdUiState.
                requestWithFlow(
                    showLoading = true,
                    request = { api.changePwd(intent.request) },
                    onSuccess = { bol ->
                        this.sendUiState {
                            it.copy(changePwdUiState = ChangePwdUiState.Success(bol))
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
