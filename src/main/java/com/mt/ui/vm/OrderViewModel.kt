/*
 * Turns order intents into repository calls and folds each result into an immutable OrderState
 * that holds five UI sub-states: details, payment list, cancel, list and checkout. Details is a
 * two-step chain in which user config must load before the order details, and both are passed to
 * the details reducer together. Check polls the order status by re-sending itself until the status
 * is non-zero, then stops polling and sends Details. Details and Check both query by tradeNo, so
 * it should hold the target order number before either is sent.
 */
package com.mt.ui.vm

import com.mt.base.BaseViewModel
import com.mt.base.IUiIntent
import com.mt.domain.bean.OrderBean
import com.mt.domain.bean.PaymentBean
import com.mt.domain.bean.UserConfigBean
import com.mt.domain.http.utils.ApiResponse
import com.mt.domain.repository.ApiRepository
import com.mt.ui.intent.OrderIntent
import com.mt.ui.state.CancelUiState
import com.mt.ui.state.CheckoutUiState
import com.mt.ui.state.DetailsUiState
import com.mt.ui.state.ListUiState
import com.mt.ui.state.OrderState
import com.mt.ui.state.PaymentListUiState
import kotlinx.coroutines.delay

class OrderViewModel(val api: ApiRepository) : BaseViewModel<OrderState, OrderIntent>() {
    /**
     * Order number shared by the Details and Check requests.
     */
    var tradeNo: String = ""

    /**
     * Lets only the first failure of either details request reach the UI as an error; later
     * failures are silent because nothing here sets this back to true.
     */
    private var mFirstDetail = true
    /**
     * Cleared once a non-zero status arrives, so queued or later Check intents return at once and
     * polling ends.
     */
    private var mOpenCheck = true
    /**
     * Makes the first status query run at once, with each later one waiting 3000 ms first.
     */
    private var mFirstCheck = true

    override suspend fun handleIntent(intent: IUiIntent) = with<IUiIntent, Unit>(intent) {
        when (this) {
            is OrderIntent.PaymentList -> {
                requestWithFlow(
                    request = HttpApi { api.paymentList() },
                    onSuccess = { data -> sendUiState { reducePaymentList(data, this) } },
                )
            }

            is OrderIntent.Checkout -> {
                // The type of the response data picks the path: a String stores the whole response
                // as checkout Success, a Boolean sends Details with that Boolean, and null or any
                // other type emits nothing.
                requestAnyWithFlow(
                    showLoading = true,
                    request = HttpApi { api.orderCheckout(request) },
                    onSuccess = { any ->
                        when (any?.data) {
                            is String -> sendUiState { reduceWithCheckout(any, this) }
                            is Boolean -> sendUiIntent(OrderIntent.Details(any?.data as Boolean))
                        }
                    },
                )
            }

            is OrderIntent.Cancel -> {
                // Only a false result changes state, to a message-less cancel error; a true result
                // emits nothing from this branch.
                requestWithFlow(
                    showLoading = true,
                    request = HttpApi { api.orderCancel(request) },
                    onSuccess = { isCancel -> if (!isCancel) sendUiState { reduceCancelError(this) } },
                )
            }

            is OrderIntent.Details -> {
                // When loading is false, no Loading states are emitted at all. If the config call
                // fails, loading is switched off in its onError; otherwise the inner call's
                // onComplete switches it off.
                requestWithFlow(
                    request = HttpApi { api.userConfig() },
                    onStart = { if (loading) sendUiState { reduceToLoading(this) } },
                    onSuccess = { config ->
                        requestWithFlow(
                            request = HttpApi { api.orderDetails(tradeNo) },
                            onSuccess = { order -> sendUiState { reduceWithDetails(config, order, this) } },
                            onError = { msg ->
                                if (mFirstDetail) {
                                    mFirstDetail = false
                                    sendUiState { reduceWithDetailsError(msg, this) }
                                }
                            },
                            onComplete = { if (loading) sendUiState { reduceDetailsLoadingOff(this) } }
                        )
                    },
                    onError = { msg ->
                        if (loading) sendUiState { reduceLoadingOff(this) }
                        if (mFirstDetail) {
                            mFirstDetail = false
                            sendUiState { reduceWithDetailsFailure(msg, this) }
                        }
                    },
                )
            }

            is OrderIntent.List -> {
                // Either the list or an error is emitted first, then onComplete always follows
                // with Done.
                requestWithFlow(
                    request = HttpApi { api.orderList() },
                    onSuccess = { data -> sendUiState { reduceWithList(data, this) } },
                    onError = { msg -> sendUiState { reduceWithError(msg, this) } },
                    onComplete = { sendUiState { reduceToDone(this) } },
                )
            }

            is OrderIntent.Check -> {
                // Polling has already ended, so no request is made.
                if (!mOpenCheck) return@with
                // Polls the order status, waiting 3 seconds between checks after the first one
                requestWithFlow(
                    request = HttpApi {
                        // For example, the first Check queries immediately and gets 0, re-sends
                        // Check, and that second query waits 3 s before calling the API.
                        if (!mFirstCheck) delay(3000L)
                        mFirstCheck = false
                        api.orderCheck(tradeNo)
                    },
                    onSuccess = { state ->
                        if (state == 0) sendUiIntent(OrderIntent.Check)
                        else {
                            mOpenCheck = false
                            // The order is no longer pending, so a full reload is requested with a
                            // true argument.
                            sendUiIntent(OrderIntent.Details(true))
                        }
                    },
                )
            }
        }
    }


    /**
     * Every sub-state starts as INIT until its first request reports.
     */
    override suspend fun initUiState(): OrderState = OrderState(
        DetailsUiState.INIT,
        PaymentListUiState.INIT,
        CancelUiState.INIT,
        ListUiState.INIT,
        CheckoutUiState.INIT,
    )

    private fun reduceWithList(list: List<OrderBean>, state: OrderState): OrderState {
        return OrderListReducer.reduceOrders(list, state)
    }

    private fun reduceWithError(msg: String, state: OrderState): OrderState {
        return state.copy(listUiState = ListUiState.Error(msg))
    }

    private fun reduceToDone(state: OrderState): OrderState {
        return state.copy(listUiState = ListUiState.Done)
    }

    private fun reduceWithCheckout(any: ApiResponse<Any>, state: OrderState): OrderState {
        return state.copy(checkoutUiState = CheckoutUiState.Success(any))
    }

    private fun reduceToLoading(it: OrderState): OrderState {
        return it.copy(detailsUiState = DetailsUiState.Loading(true))
    }

    private fun reduceWithDetails(
        config: UserConfigBean,
        order: OrderBean,
        it: OrderState,
    ): OrderState {
        return OrderDetailsReducer.reduceOrderState(config, order, it)
    }

    private fun reduceWithDetailsError(msg: String, it: OrderState): OrderState {
        return it.copy(detailsUiState = DetailsUiState.Error(msg))
    }

    /**
     * Produces the same Error as reduceWithDetailsError; the two differ only in which request
     * failed, config here or order details there.
     */
    private fun reduceWithDetailsFailure(msg: String, it: OrderState): OrderState {
        return it.copy(detailsUiState = DetailsUiState.Error(msg))
    }

    private fun reduceLoadingOff(it: OrderState): OrderState {
        return it.copy(detailsUiState = DetailsUiState.Loading(false))
    }

    private fun reduceDetailsLoadingOff(it: OrderState): OrderState {
        return it.copy(detailsUiState = DetailsUiState.Loading(false))
    }

    private fun reducePaymentList(data: List<PaymentBean>, it: OrderState): OrderState {
        return PaymentListReducer.reducePayMethods(data, it)
    }

    /**
     * Sets a message-less cancel error, so the UI gets no text from the server.
     */
    private fun reduceCancelError(it: OrderState): OrderState {
        return it.copy(cancelUiState = CancelUiState.Error)
    }
}
