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
                requestWithFlow(
                    request = { api.userConfig() },
                    onSuccess = { config ->
                        requestWithFlow(
                            request = { api.planList() },
                            onSuccess = { list ->
                                // Plans whose ids are in the shop config's exclude list are hidden
                                val ids = ConfigHelper.mtConfig?.shop?.shopExcludeIds
                                if (!ids.isNullOrEmpty()) {
                                    val temp = ArrayList<PlanBean>()
                                    list.forEach {
                                        if (!ids.contains(it.id)) {
                                            temp.add(it)
                                        }
                                    }
                                    sendUiState { copy(planList = PlanListUiState.Success(config, temp)) }
                                } else {
                                    sendUiState { copy(planList = PlanListUiState.Success(config, list)) }
                                }
                            },
                            onError = { msg -> sendUiState { copy(planList = PlanListUiState.Error(msg)) } },
                            onComplete = { sendUiState { copy(planList = PlanListUiState.Done) } }
                        )
                    },
                    onError = { msg ->
                        sendUiState { copy(planList = PlanListUiState.Error(msg)) }
                        sendUiState { copy(planList = PlanListUiState.Done) }
                    }
                )
            }

            is ShopIntent.Plan -> {
                requestWithFlow(
                    request = { api.userConfig() },
                    onSuccess = { config ->
                        requestWithFlow(
                            request = { api.plan(intent.id) },
                            onSuccess = { plan ->
                                sendUiState {
                                    copy(
                                        plan = PlanUiState.Success(
                                            config,
                                            plan
                                        )
                                    )
                                }
                            },
                            onError = { msg -> sendUiState { copy(plan = PlanUiState.Error(msg)) } },
                            onComplete = { sendUiState { copy(plan = PlanUiState.Done) } }
                        )
                    },
                    onError = { msg ->
                        sendUiState { copy(plan = PlanUiState.Error(msg)) }
                        sendUiState { copy(plan = PlanUiState.Done) }
                    }
                )
            }

            is ShopIntent.VerifyCoupons -> {
                requestWithFlow(
                    true, getString(R.string.verifying), true,
                    request = { api.verifyCoupons(intent.request) },
                    onSuccess = { coupons -> sendUiState { copy(verifyCoupons = VerifyCouponsUiState.Success(coupons)) } }
                )
            }

            is ShopIntent.OrderSave -> {
                requestWithFlow(true, cancelable = true,
                    request = { api.orderSave(intent.request) },
                    onSuccess = { order -> sendUiState { copy(orderSave = OrderSaveUiState.Success(order)) } }
                )
            }

            else -> {}
        }
    }

    override suspend fun initUiState(): ShopState {
        return ShopState(
            planList = PlanListUiState.INIT,
            plan = PlanUiState.INIT,
            verifyCoupons = VerifyCouponsUiState.INIT,
            orderSave = OrderSaveUiState.INIT
        )
    }

    private val _selectedPlan = MutableLiveData<PlanDetailModel>()
    val selectedPlan: LiveData<PlanDetailModel> = _selectedPlan
    fun setSelectPlan(item: PlanDetailModel) {
        _selectedPlan.value = item
    }

}
