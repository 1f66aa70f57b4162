/*
 * Turns failures from network calls into user-facing text taken from string resources.
 * parseThrowable picks a resource by exception type, and for HttpException by status code.
 * parseHttpError first tries to read a server message from the error body, parsed with Gson as
 * ApiResponse, and only falls back to parseThrowable when none is found.
 */
package com.mt.domain.http.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.mt.R
import com.mt.utils.getString
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

fun Throwable.parseThrowable(): String {
    val resId = when (this) {
        is IOException -> {
            when (this) {
                is UnknownHostException -> R.string.net_error_unknown_host
                is ConnectException -> R.string.net_error_connect
                is SocketTimeoutException -> R.string.net_error_socket_timeout
                else -> R.string.net_error_unknown
            }
        }

        is HttpException -> {
            // Status codes not listed here, such as 429 or 501, map to http_error_unknown.
            when (code()) {
                400 -> R.string.http_error_400
                401 -> R.string.http_error_401
                403 -> R.string.http_error_403
                404 -> R.string.http_error_404
                408 -> R.string.http_error_408
                500 -> R.string.http_error_500
                502 -> R.string.http_error_502
                503 -> R.string.http_error_503
                504 -> R.string.http_error_504
                422 -> R.string.http_error_422
                else -> R.string.http_error_unknown
            }
        }

        is TimeoutException -> R.string.net_error_timeout
        is JsonParseException -> R.string.net_error_json_parse
        else -> R.string.error_unknown
    }
    return getString(resId)
}

fun HttpException.parseHttpError(): String {
    // 尝试从错误体中获取后端返回的 error message
    val errorBody = response()?.errorBody()

    // string() reads the whole body. An empty body or any parse exception gives null, which leads
    // to the status-code fallback.
    val apiResponse = errorBody?.string()?.let { body ->
        try {
            if (body.isNotEmpty()) {
                // 尝试解析为包含 errors 和 message 的对象
                Gson().fromJson<ApiResponse<*>>(body, object : TypeToken<ApiResponse<*>>() {}.type)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    apiResponse?.let {
        // Preference is the last email error, then the last password error, then message; for
        // example, email ["a","b"] with message "m" returns "b". Other error fields are never
        // consulted.
        val firstError = it.errors?.email?.lastOrNull()
            ?: it.errors?.password?.lastOrNull()
            ?: it.message

        if (firstError != null) {
            return firstError
        }
    }
    // 如果无法从后端获取错误信息，则回退到根据HTTP状态码解析的错误信息
    return parseThrowable()
}
