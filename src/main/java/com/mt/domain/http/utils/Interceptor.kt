/*
 * Adds an OkHttp interceptor that reads a marker header on each request and rewrites the request
 * according to its value. The marker is removed, and its value picks one of two branches: add only
 * a set of fixed headers, or also move the request onto the configured base URL with a substituted
 * path and auth headers. Requests without a recognised marker go through unchanged. The base URL,
 * api path and auth are read from ConfigHelper and UserHelper on every request, so changes there
 * apply to the next call without rebuilding the client.
 */
package com.mt.domain.http.utils

import com.google.firebase.OooO0O0_2
import com.mt.data.local.ConfigHelper
import com.mt.data.local.UserHelper
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/**
 * Name of the marker header; its value is compared with HEADER_VALUE_URL and HEADER_VALUE_AUTH,
 * and the header is stripped before the request is sent.
 */
@JvmField
val HEADER_TAG = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
@JvmField
val HEADER_VALUE_URL = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
@JvmField
val HEADER_VALUE_AUTH = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
@JvmField
val HEADER_URL = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
@JvmField
val HEADER_AUTH = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

fun OkHttpClient.Builder.dynamicBaseUrl() {
    // Computed once when dynamicBaseUrl is called and reused for every request this interceptor
    // handles.
    val userAgent = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
    addInterceptor { chain ->
        val request = chain.request()
        val newBuilder = request.newBuilder()

        val headerValues = request.headers(HEADER_TAG)
        if (headerValues.isNotEmpty()) {
            newBuilder.removeHeader(HEADER_TAG)

            // Only the first marker value is checked; any further values are removed along with
            // the header.
            when (headerValues[0]) {
                HEADER_VALUE_URL -> { // 只添加固定请求头
                    newBuilder.addHeader(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), userAgent)
                    newBuilder.addHeader(
                        OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
                        OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
                    )
                    newBuilder.addHeader(
                        OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
                        OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
                    )
                    return@addInterceptor chain.proceed(newBuilder.build())
                }

                HEADER_VALUE_AUTH -> { // 处理 url 与 token 替换
                    val newHttpUrl = ConfigHelper.baseUrl.toHttpUrl()
                    val host = newHttpUrl.host
                    val scheme = newHttpUrl.scheme
                    val port = newHttpUrl.port

                    var encodedPath = request.url.encodedPath
                    // Every occurrence of a fixed path fragment becomes the configured api path,
                    // or another constant when apiData is null; the query string is kept.
                    if (encodedPath.contains(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))) {
                        encodedPath = encodedPath.replace(
                            OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
                            ConfigHelper.apiData?.path ?: OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
                        )
                    }

                    val newUrl =
                        request.url.newBuilder().scheme(scheme).host(host).port(port)
                            .encodedPath(encodedPath).build()
                    newBuilder.url(newUrl)

                    newBuilder.addHeader(HEADER_URL, ConfigHelper.baseUrl)
                    newBuilder.addHeader(HEADER_AUTH, UserHelper.getAuth())

                    newBuilder.addHeader(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), userAgent)
                    newBuilder.addHeader(
                        OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
                        OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
                    )
                    newBuilder.addHeader(
                        OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()),
                        OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
                    )

                    return@addInterceptor chain.proceed(newBuilder.build())
                }

                else -> {
                    // An unrecognised marker value sends the original request, with the marker
                    // header still on it.
                    return@addInterceptor chain.proceed(request)
                }
            }
        } else {
            return@addInterceptor chain.proceed(request)
        }
    }.build()
}
