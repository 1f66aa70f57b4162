/*
 * Handles ConfigIntent.Config by calling api.config() through the base class's requestWithFlow,
 * honouring the intent's showLoading flag. On success it first stores the returned app_url through
 * ConfigHelper and then publishes ConfigSuccess with the bean; on failure it publishes ConfigError
 * with the message. State starts at INIT.
 */
package com.mt.ui.vm

import com.mt.base.BaseViewModel
import com.mt.base.IUiIntent
import com.mt.data.local.ConfigHelper
import com.mt.domain.repository.ApiRepository
import com.mt.ui.intent.ConfigIntent
import com.mt.ui.state.ConfigState
import com.mt.ui.state.ConfigUiState

class ConfigViewModel(private val api: ApiRepository) :
    BaseViewModel<ConfigState, ConfigIntent>() {

    override suspend fun initUiState(): ConfigState {
        return ConfigState(configUiState = ConfigUiState.INIT)
    }

    /**
     * Any intent other than ConfigIntent.Config falls through the when and is ignored.
     */
    override suspend fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is ConfigIntent.Config -> {
                // Each copy call passes the new ConfigUiState as its first positional argument,
                // which replaces configUiState.
                requestWithFlow(
                    showLoading = intent.showLoading,
                    request = { api.config() },
                    onSuccess = { bean ->
                        ConfigHelper.appUrl(bean.app_url)
                        sendUiState { copy(ConfigUiState.ConfigSuccess(bean)) }
                    },
                    onError = { msg ->
                        sendUiState { copy(ConfigUiState.ConfigError(msg)) }
                    },
                )
            }
        }
    }

}
