/*
 * Exposes each remote endpoint of ApiService as a suspend function that runs the call inside
 * executeRequest, inherited from BaseRepository, and returns an ApiResponse typed to the data the
 * caller expects. Methods that take a request object convert it with asRequestBody before handing
 * it to the service. Trade numbers, ids and the version token go to the service unchanged. The
 * only state is the api handle, which every method reads, so calls have no required order. Because
 * every method suspends, callers must invoke them from a coroutine.
 */
package com.mt.domain.repository

import com.mt.base.BaseRepository
import com.mt.domain.bean.CommissionBean
import com.mt.domain.bean.ConfigBean
import com.mt.domain.bean.CouponsBean
import com.mt.domain.bean.InfoBean
import com.mt.domain.bean.InviteBean
import com.mt.domain.bean.MtConfigBean
import com.mt.domain.bean.NoticeBean
import com.mt.domain.bean.OrderBean
import com.mt.domain.bean.PaymentBean
import com.mt.domain.bean.PlanBean
import com.mt.domain.bean.SignBean
import com.mt.domain.bean.SubBean
import com.mt.domain.bean.TicketBean
import com.mt.domain.bean.TicketMsgBean
import com.mt.domain.bean.TrafficLogBean
import com.mt.domain.bean.UserConfigBean
import com.mt.domain.bean.VersionBean
import com.mt.domain.http.RetrofitHelper
import com.mt.domain.http.api.ApiService
import com.mt.domain.http.utils.ApiResponse
import com.mt.domain.request.ChangePwdRequest
import com.mt.domain.request.OrderCancelRequest
import com.mt.domain.request.OrderCheckoutRequest
import com.mt.domain.request.OrderSaveRequest
import com.mt.domain.request.SignRequest
import com.mt.domain.request.TicketCloseRequest
import com.mt.domain.request.TicketNewRequest
import com.mt.domain.request.TicketReplyRequest
import com.mt.domain.request.TransferRequest
import com.mt.domain.request.UserUpdateRequest
import com.mt.domain.request.VerifyCouponsRequest
import com.mt.domain.request.WithdrawRequest
import com.mt.utils.asRequestBody

class ApiRepository : BaseRepository() {
    /**
     * Read from RetrofitHelper.apiService once, when the repository is created, and kept, so every
     * later call on this instance goes through that same reference.
     */
    private val api: ApiService = RetrofitHelper.apiService

    /**
     * Each method's body is a single service call wrapped in executeRequest, so how failures reach
     * the caller depends on that wrapper, not on code in this class.
     */
    suspend fun config(): ApiResponse<ConfigBean> = executeRequest {
        api.config()
    }

    /**
     * Every method that takes a request object serializes it with asRequestBody here rather than
     * in the service interface, so the service only receives request bodies.
     */
    suspend fun changePwd(request: ChangePwdRequest): ApiResponse<Boolean> = executeRequest {
        api.changePwd(request.asRequestBody)
    }

    suspend fun getSubscribe(): ApiResponse<SubBean> = executeRequest {
        api.getSubscribe()
    }

    suspend fun info(): ApiResponse<InfoBean> = executeRequest {
        api.info()
    }

    /**
     * The argument 100 is fixed, so callers of inviteDetails cannot choose a different value.
     */
    suspend fun inviteDetails(): ApiResponse<List<CommissionBean>> = executeRequest {
        api.inviteDetails(100)
    }

    suspend fun inviteFetch(): ApiResponse<InviteBean> = executeRequest {
        api.inviteFetch()
    }

    suspend fun inviteNew(): ApiResponse<Boolean> = executeRequest {
        api.inviteNew()
    }

    suspend fun mtConfig(): ApiResponse<MtConfigBean> = executeRequest {
        api.mtConfig()
    }

    suspend fun notice(): ApiResponse<List<NoticeBean>> = executeRequest {
        api.notice()
    }

    suspend fun orderCancel(request: OrderCancelRequest): ApiResponse<Boolean> = executeRequest {
        api.orderCancel(request.asRequestBody)
    }

    /**
     * The trade number is passed as given and not checked here, so an empty or unknown value still
     * reaches the service. The result is an Int.
     */
    suspend fun orderCheck(tradeNo: String): ApiResponse<Int> = executeRequest {
        api.orderCheck(tradeNo)
    }

    /**
     * Typed as Any, so callers must inspect or cast the payload themselves before using it.
     */
    suspend fun orderCheckout(request: OrderCheckoutRequest): ApiResponse<Any> = executeRequest {
        api.orderCheckout(request.asRequestBody)
    }

    suspend fun orderDetails(tradeNo: String): ApiResponse<OrderBean> = executeRequest {
        api.orderDetails(tradeNo)
    }

    suspend fun orderList(): ApiResponse<List<OrderBean>> = executeRequest {
        api.orderList()
    }

    /**
     * Unlike most other write calls, which return Boolean, this one yields a String from the
     * service.
     */
    suspend fun orderSave(request: OrderSaveRequest): ApiResponse<String> = executeRequest {
        api.orderSave(request.asRequestBody)
    }

    suspend fun paymentList(): ApiResponse<List<PaymentBean>> = executeRequest {
        api.paymentList()
    }

    suspend fun plan(id: Int): ApiResponse<PlanBean> = executeRequest {
        api.plan(id)
    }

    suspend fun planList(): ApiResponse<List<PlanBean>> = executeRequest {
        api.planList()
    }

    /**
     * resetPwd, sendEmailVerify, signIn and signUp all take the same SignRequest type, so one
     * request type feeds four different endpoints.
     */
    suspend fun resetPwd(request: SignRequest): ApiResponse<Boolean> = executeRequest {
        api.resetPwd(request.asRequestBody)
    }

    suspend fun sendEmailVerify(request: SignRequest): ApiResponse<Boolean> = executeRequest {
        api.sendEmailVerify(request.asRequestBody)
    }

    suspend fun signIn(request: SignRequest): ApiResponse<SignBean> = executeRequest {
        api.signIn(request.asRequestBody)
    }

    suspend fun signUp(request: SignRequest): ApiResponse<SignBean> = executeRequest {
        api.signUp(request.asRequestBody)
    }

    /**
     * The payload is a plain list of Int values with no bean wrapping them.
     */
    suspend fun stat(): ApiResponse<List<Int>> = executeRequest {
        api.stat()
    }

    suspend fun ticketClose(request: TicketCloseRequest): ApiResponse<Boolean> = executeRequest {
        api.ticketClose(request.asRequestBody)
    }

    suspend fun ticketList(): ApiResponse<List<TicketBean>> = executeRequest {
        api.ticketList()
    }

    /**
     * The id goes straight to the service, and the whole ticket message data comes back as one
     * TicketMsgBean.
     */
    suspend fun ticketMsg(id: Int): ApiResponse<TicketMsgBean> = executeRequest {
        api.ticketMsg(id)
    }

    suspend fun ticketNew(request: TicketNewRequest): ApiResponse<Boolean> = executeRequest {
        api.ticketNew(request.asRequestBody)
    }

    suspend fun ticketReply(request: TicketReplyRequest): ApiResponse<Boolean> = executeRequest {
        api.ticketReply(request.asRequestBody)
    }

    suspend fun trafficLog(): ApiResponse<List<TrafficLogBean>> = executeRequest {
        api.trafficLog()
    }

    suspend fun transfer(request: TransferRequest): ApiResponse<Boolean> = executeRequest {
        api.transfer(request.asRequestBody)
    }

    suspend fun userConfig(): ApiResponse<UserConfigBean> = executeRequest {
        api.userConfig()
    }

    suspend fun userUpdate(request: UserUpdateRequest): ApiResponse<Boolean> = executeRequest {
        api.userUpdate(request.asRequestBody)
    }

    /**
     * Same pattern as the other write calls, except that it returns a CouponsBean rather than a
     * Boolean.
     */
    suspend fun verifyCoupons(request: VerifyCouponsRequest): ApiResponse<CouponsBean> =
        executeRequest {
            api.verifyCoupons(request.asRequestBody)
        }

    /**
     * The token is passed as a plain string argument, not wrapped in a request body.
     */
    suspend fun version(token: String): ApiResponse<VersionBean> = executeRequest {
        api.version(token)
    }

    suspend fun withdraw(request: WithdrawRequest): ApiResponse<Boolean> = executeRequest {
        api.withdraw(request.asRequestBody)
    }
}
