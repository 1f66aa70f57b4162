/*
 * Declares the suspend endpoints of the account and subscription backend, from guest config and
 * passport sign-in through plans, orders, invites, tickets and traffic stats to app version
 * checks. Retrofit builds the implementation in RetrofitHelper.getServiceOfGson, so calls resolve
 * against ConfigHelper's base URL and go through the client from getNewClient. Every method sends
 * the header interceptor_tag:dynamic_url and wraps its result in ApiResponse, decoded by Gson.
 * POST bodies arrive as prebuilt RequestBody objects, so callers choose the content type and
 * encoding themselves.
 */
package com.mt.domain.http.api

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
import com.mt.domain.http.utils.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/guest/comm/config")
    suspend fun config(): ApiResponse<ConfigBean>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/moetor/config")
    suspend fun mtConfig(): ApiResponse<MtConfigBean>

    /**
     * The RequestBody is written as given, bypassing the Gson converter, so the caller must supply
     * the field names the server expects.
     */
    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/passport/comm/sendEmailVerify")
    suspend fun sendEmailVerify(
        @Body body: RequestBody,
    ): ApiResponse<Boolean>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/passport/auth/register")
    suspend fun signUp(
        @Body body: RequestBody,
    ): ApiResponse<SignBean>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/passport/auth/forget")
    suspend fun resetPwd(
        @Body body: RequestBody,
    ): ApiResponse<Boolean>

    /**
     * signIn and signUp both decode into SignBean, so one result type serves both flows.
     */
    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/passport/auth/login")
    suspend fun signIn(
        @Body body: RequestBody,
    ): ApiResponse<SignBean>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/info")
    suspend fun info(): ApiResponse<InfoBean>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/user/changePassword")
    suspend fun changePwd(
        @Body body: RequestBody,
    ): ApiResponse<Boolean>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/user/update")
    suspend fun userUpdate(
        @Body body: RequestBody,
    ): ApiResponse<Boolean>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/comm/config")
    suspend fun userConfig(): ApiResponse<UserConfigBean>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/getSubscribe")
    suspend fun getSubscribe(): ApiResponse<SubBean>

    /**
     * planList and plan share one path; adding the id query is what makes Gson expect a single
     * PlanBean instead of a list, and a mismatch between the two shapes fails decoding.
     */
    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/plan/fetch")
    suspend fun planList(): ApiResponse<List<PlanBean>>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/plan/fetch")
    suspend fun plan(@Query("id") id: Int): ApiResponse<PlanBean>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/user/coupon/check")
    suspend fun verifyCoupons(
        @Body body: RequestBody,
    ): ApiResponse<CouponsBean>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/user/order/save")
    suspend fun orderSave(
        @Body body: RequestBody,
    ): ApiResponse<String>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/order/getPaymentMethod")
    suspend fun paymentList(): ApiResponse<List<PaymentBean>>

    /**
     * With Any as the type, Gson decodes into generic values such as maps, lists, strings, doubles
     * or booleans, so callers must check and cast the data.
     */
    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/user/order/checkout")
    suspend fun orderCheckout(@Body body: RequestBody): ApiResponse<Any>

    /**
     * The Kotlin name tradNo is sent as the trade_no query key, the same key orderDetails uses.
     */
    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/order/check")
    suspend fun orderCheck(@Query("trade_no") tradNo: String): ApiResponse<Int>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/order/detail")
    suspend fun orderDetails(@Query("trade_no") tradNo: String): ApiResponse<OrderBean>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/order/fetch")
    suspend fun orderList(): ApiResponse<List<OrderBean>>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/user/order/cancel")
    suspend fun orderCancel(@Body body: RequestBody): ApiResponse<Boolean>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/invite/fetch")
    suspend fun inviteFetch(): ApiResponse<InviteBean>

    /**
     * page_size is the only query sent, so the server decides which page is returned.
     */
    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/invite/details")
    suspend fun inviteDetails(@Query("page_size") size: Int): ApiResponse<List<CommissionBean>>

    /**
     * A GET with no parameters or body, even though the path names a save.
     */
    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/invite/save")
    suspend fun inviteNew(): ApiResponse<Boolean>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/user/ticket/withdraw")
    suspend fun withdraw(@Body body: RequestBody): ApiResponse<Boolean>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/user/transfer")
    suspend fun transfer(@Body body: RequestBody): ApiResponse<Boolean>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/user/ticket/reply")
    suspend fun ticketReply(@Body body: RequestBody): ApiResponse<Boolean>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/user/ticket/save")
    suspend fun ticketNew(@Body body: RequestBody): ApiResponse<Boolean>

    @Headers("interceptor_tag:dynamic_url")
    @POST("/api/v1/user/ticket/close")
    suspend fun ticketClose(@Body body: RequestBody): ApiResponse<Boolean>

    /**
     * Same pairing as planList and plan: without id a list of TicketBean, with id a single
     * TicketMsgBean.
     */
    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/ticket/fetch")
    suspend fun ticketList(): ApiResponse<List<TicketBean>>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/ticket/fetch")
    suspend fun ticketMsg(@Query("id") id: Int): ApiResponse<TicketMsgBean>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/getStat")
    suspend fun stat(): ApiResponse<List<Int>>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/stat/getTrafficLog")
    suspend fun trafficLog(): ApiResponse<List<TrafficLogBean>>

    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/user/notice/fetch")
    suspend fun notice(): ApiResponse<List<NoticeBean>>

    /**
     * The token is sent as a query parameter, so it is part of the request URL.
     */
    @Headers("interceptor_tag:dynamic_url")
    @GET("/api/v1/client/app/getVersion")
    suspend fun version(@Query("token") token: String): ApiResponse<VersionBean>
}
