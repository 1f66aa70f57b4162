/*
 * Helpers built on java.net.URI that split a URL into its origin or its path, query and fragment,
 * and that append the configured sub-path and user token to a URL.
 */
package com.mt.domain.http.utils

import com.google.firebase.OooO0O0_2
import com.mt.data.local.ConfigHelper
import com.mt.data.local.UserHelper
import java.net.URI

/**
 * Uses a substring check: if parameter already appears anywhere, the string is returned as is;
 * otherwise the separator is & or ?, depending on a constant being present.
 */
private fun String.appendQueryParameter(parameter: String): String {
    return if (this.contains(parameter)) {
        this
    } else {
        val paramSeparator = if (this.contains(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))) "&" else "?"
        "$this$paramSeparator$parameter"
    }
}

fun String.extractDomain(): String {
    return try {
        if (this.trim().isEmpty()) {
            return ""
        }

        val uri = URI(this)
        val scheme = uri.scheme ?: OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
        val host = uri.host ?: this
        val port = if (uri.port == -1 || uri.port == 80 || uri.port == 443) "" else ":${uri.port}"
        "$scheme://$host$port"
    } catch (e: Exception) {
        // A string that cannot be parsed is returned unchanged.
        this
    }
}

fun String.extractPath(): String {
    if (this.trim().isEmpty()) {
        return ""
    }

    return try {
        val uri = URI(this)
        val pathBuilder = StringBuilder()

        // 添加路径
        pathBuilder.append(uri.path.takeIf { it.isNotEmpty() } ?: OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))

        // 添加查询参数
        uri.query?.let {
            pathBuilder.append(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
            pathBuilder.append(it)
        }

        // 添加锚点
        uri.fragment?.let {
            pathBuilder.append(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
            pathBuilder.append(it)
        }

        pathBuilder.toString()
    } catch (e: Exception) {
        OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
    }
}

fun String?.handleTagSub(): String {
    // A non-empty receiver is returned as is; otherwise the result is the base URL, then the
    // sub-path or a constant, then the current token.
    return if (!this.isNullOrEmpty()) {
        this
    } else ("${ConfigHelper.baseUrl}${
        ConfigHelper.apiData?.subPath ?: OooO0O0_2.OooOOO0(
            byteArrayOf(),
            byteArrayOf()
        )
    }${UserHelper.getToken()}")
}

fun String?.handleApiSub(): String {
    // Unlike handleTagSub, this always appends the sub-path and token; a null receiver counts as
    // empty.
    val token = UserHelper.getToken()

    return "${this.orEmpty()}${
        ConfigHelper.apiData?.subPath ?: OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
    }$token"
}
