/*
 * Builds Retrofit clients for the two service interfaces: an ApiService bound to the base URL from
 * ConfigHelper, and ControlService clients bound to the domain returned by Core.queryDomain. The
 * lazy properties each cache one instance on first read, while the getShared functions skip that
 * cache and build a new client on every call. Every path ends in getServiceOfGson, which attaches
 * a new OkHttpClient from getNewClient and a Gson converter. Each control client runs
 * Core.queryConfiguration before Core.queryDomain, and the URL is read only when the client is
 * built.
 */
package com.mt.domain.http

import com.google.firebase.OooO0O0_2
import com.mt.Core
import com.mt.data.local.ConfigHelper
import com.mt.domain.http.api.ApiService
import com.mt.domain.http.api.ControlService
import com.mt.domain.http.utils.dynamicBaseUrl
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    /***
     *
     * API 单例
     *
     * ***/
    val apiService: ApiService by lazy {
        // Kotlin's default lazy is synchronized, so this runs once even under concurrent first
        // reads; a base URL changed in ConfigHelper later does not reach this instance, only
        // getSharedApiService picks it up.
        createApiService()
    }

    val controlFirstService: ControlService by lazy {
        // Cached like apiService, so Core.queryDomain is consulted only on the first read of this
        // property.
        createControlFirstService()
    }

    val controlSecondService: ControlService by lazy {
        createControlSecondService()
    }

    val controlThirdService: ControlService by lazy {
        createControlThirdService()
    }

    /***
     *
     * 每次调用都创建新的服务实例
     *
     ***/
    @JvmStatic
    fun getSharedSecondControlService(): ControlService {
        // Callers needing a domain re-read after configuration changes use these functions rather
        // than the cached properties.
        return createControlSecondService()
    }

    @JvmStatic
    fun getSharedFirstControlService(): ControlService {
        return createControlFirstService()
    }

    @JvmStatic
    fun getSharedApiService(): ApiService {
        return createApiService()
    }

    @JvmStatic
    fun getSharedThirdControlService(): ControlService {
        return createControlThirdService()
    }

    /***
     *
     * 配置 API 服务
     *
     ***/
    private fun createApiService(): ApiService {
        // ConfigHelper.getBaseUrl is read here, at creation time, not per request.
        return getServiceOfGson(ApiService::class.java, ConfigHelper.getBaseUrl())
    }

    /***
     *
     * 初始化 BaseUrl 服务
     *
     ***/
    private fun createControlFirstService(): ControlService {
        // The result of queryConfiguration is discarded, so it is called only for its effect, and
        // it must run before queryDomain on the next line.
        Core.queryConfiguration(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        return getServiceOfGson(ControlService::class.java, Core.queryDomain(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())))
    }

    /**
     * Same body as createControlFirstService; the second and third control clients differ only in
     * which property or function caches them.
     */
    private fun createControlSecondService(): ControlService {
        Core.queryConfiguration(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        return getServiceOfGson(ControlService::class.java, Core.queryDomain(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())))
    }

    private fun createControlThirdService(): ControlService {
        Core.queryConfiguration(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        return getServiceOfGson(ControlService::class.java, Core.queryDomain(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())))
    }

    /***
     *
     *  通过基地址 获得服务对象
     *
     ***/
    private fun <T> getServiceOfGson(cls: Class<T>, baseUrl: String): T {
        // A blank URL, such as "" or "  ", falls back to the second argument; Retrofit throws
        // IllegalArgumentException here if the chosen URL cannot be parsed or its path does not
        // end in a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl.takeIf { it.isNotBlank() } ?: OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
            .client(getNewClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(cls)
    }

    /***
     *
     * OkHttp 构建
     *
     * ***/
    fun getNewClient(): OkHttpClient {
        // Each call makes its own OkHttpClient, so clients built from separate calls share no
        // connection pool or dispatcher.
        return OkHttpClient.Builder()
            .apply {
                // callTimeout bounds the whole call, including retries and redirects, while the
                // other three bound single phases; all are 12 seconds.
                callTimeout(12, TimeUnit.SECONDS)
                connectTimeout(12, TimeUnit.SECONDS)
                readTimeout(12, TimeUnit.SECONDS)
                writeTimeout(12, TimeUnit.SECONDS)
                // This extension from the utils package is applied to this builder before build,
                // after the timeouts.
                dynamicBaseUrl()
                // CLEARTEXT admits plain http URLs, which OkHttp otherwise refuses with
                // UnknownServiceException; the MODERN_TLS copy enables every TLS version and
                // cipher suite the platform socket offers for https.
                connectionSpecs(
                    listOf(
                        ConnectionSpec.CLEARTEXT,
                        ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                            .allEnabledTlsVersions()
                            .allEnabledCipherSuites()
                            .build()
                    )
                )
            }
            .build()
    }
}
