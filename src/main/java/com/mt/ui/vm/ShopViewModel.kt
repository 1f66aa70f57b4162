/*
 * Serves the shop screen by turning each incoming intent into repository calls whose results are
 * written into one ShopState. Plan-list and single-plan intents first load the user config, then
 * use it together with the plan data in the reducers. Coupon checks and order saves make one call
 * each and only record success. The state starts with every section at INIT. A chosen plan is kept
 * apart from that state in LiveData that the screen can observe.
 */
package com.mt.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mt.R
import com.mt.base.BaseViewModel
import com.mt.base.IUiIntent
import com.mt.data.local.ConfigHelper
import com.mt.domain.bean.PlanBean
import com.mt.domain.model.PlanDetailModel
import com.mt.domain.repository.ApiRepository
import com.mt.ui.intent.ShopIntent
import com.mt.ui.state.OrderSaveUiState
import com.mt.ui.state.PlanListUiState
import com.mt.ui.state.PlanUiState
import com.mt.ui.state.ShopState
import com.mt.ui.state.VerifyCouponsUiState
import com.mt.utils.getString

class ShopViewModel(private val api: ApiRepository) : BaseViewModel<ShopState, ShopIntent>() {

    override suspend fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is ShopIntent.PlanList -> {
                // The plan list is requested only after the config loads, so both reducers get the
                // config. If the config call fails, the inner request never runs. That is why this
                // outer onError emits Error and then Done itself.
                requestWithFlow(
                    request = { api.userConfig() },
                    onSuccess = { config ->
                        requestWithFlow(
                            request = { api.planList() },
                            onSuccess = { list ->
                                // Plans whose ids are in the shop config's exclude list are hidden
                                val ids = ConfigHelper.mtConfig?.shop?.shopExcludeIds
                                if (!ids.isNullOrEmpty()) {
                                    // Filtering keeps the API order. For example, exclude ids [3]
                                    // and plans with ids 1, 2, 3 leave plans 1 and 2. A null or
                                    // empty exclude list skips filtering, and the full list goes
                                    // to the other reducer.
                                    val temp = ArrayList<PlanBean>()
                                    list.forEach {
                                        if (!ids.contains(it.id)) {
                                            temp.add(it)
                                        }
                                    }
                                    // Only a filtered list reaches reduceLoadedPlans; an
                                    // unfiltered list goes to reduceCachedPlans below.
                                    sendUiState { PlanListReducer.reduceLoadedPlans(config, temp, this) }
                                } else {
                                    sendUiState { PlanListReducer.reduceCachedPlans(config, list, this) }
                                }
                            },
                            onError = { msg -> sendUiState { copy(planListUiState = PlanListUiState.Error(msg)) } },
                            onComplete = { sendUiState { copy(planListUiState = PlanListUiState.Done) } }
                        )
                    },
                    onError = { msg ->
                        sendUiState { copy(planListUiState = PlanListUiState.Error(msg)) }
                        sendUiState { copy(planListUiState = PlanListUiState.Done) }
                    }
                )
            }

            is ShopIntent.Plan -> {
                // Follows the same config-first chain as the plan list, fetching one plan by the
                // id carried in the intent.
                requestWithFlow(
                    request = { api.userConfig() },
                    onSuccess = { config ->
                        requestWithFlow(
                            request = { api.plan(intent.id) },
                            onSuccess = { plan ->
                                sendUiState { PlanReducer.reduceSelectedPlan(config, plan, this) }
                            },
                            onError = { msg -> sendUiState { copy(planUiState = PlanUiState.Error(msg)) } },
                            onComplete = { sendUiState { copy(planUiState = PlanUiState.Done) } }
                        )
                    },
                    onError = { msg ->
                        sendUiState { copy(planUiState = PlanUiState.Error(msg)) }
                        sendUiState { copy(planUiState = PlanUiState.Done) }
                    }
                )
            }

            is ShopIntent.VerifyCoupons -> {
                // No onError callback is passed, so a failed check leaves verifyCouponsUiState
                // unchanged and failure handling falls to requestWithFlow's own parameters.
                requestWithFlow(
                    true, getString(R.string.verifying), true,
                    request = { api.verifyCoupons(intent.request) },
                    onSuccess = { coupons -> sendUiState { copy(verifyCouponsUiState = VerifyCouponsUiState.Success(coupons)) } }
                )
            }

            is ShopIntent.OrderSave -> {
                // Like coupon verification, only success updates the state; showError = true hands
                // error display to requestWithFlow.
                requestWithFlow(true, showError = true,
                    request = { api.orderSave(intent.request) },
                    onSuccess = { order -> sendUiState { copy(orderSaveUiState = OrderSaveUiState.Success(order)) } }
                )
            }

            else -> {}
        }
    }

    /**
     * Every sub-state starts at INIT, so the screen can tell "not yet requested" apart from Done
     * or Error.
     */
    override suspend fun initUiState(): ShopState {
        return ShopState(
            planListUiState = PlanListUiState.INIT,
            planUiState = PlanUiState.INIT,
            verifyCouponsUiState = VerifyCouponsUiState.INIT,
            orderSaveUiState = OrderSaveUiState.INIT
        )
    }

    /**
     * The selected plan lives outside ShopState, so selecting a plan never goes through
     * handleIntent or sendUiState.
     */
    private val _selectedPlan = MutableLiveData<PlanDetailModel>()
    val selectedPlan: LiveData<PlanDetailModel> = _selectedPlan
    /**
     * Reading returns null until a plan has been set. Writing goes through LiveData.setValue, so
     * it must happen on the main thread.
     */
    var selectPlan: PlanDetailModel?
        get() = _selectedPlan.value
        set(item) {
            _selectedPlan.value = item
        }

}
