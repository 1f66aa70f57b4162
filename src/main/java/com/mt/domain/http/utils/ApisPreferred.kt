/*
 * Races a GET of one path against a list of base addresses and reports the first address whose
 * successful response body passes the caller's check. Each address runs in its own IO coroutine,
 * which sends its address into a shared channel while the caller waits up to 15 seconds for the
 * first value. An atomic flag shared with safeCallback lets at most one of success or error run,
 * on the main dispatcher. The finally block then cancels sibling coroutines and every recorded
 * Call.
 */
package com.mt.domain.http.utils

import com.github.kr328.clash.common.log.Log
import com.google.firebase.OooO0O0_2
import com.mt.R
import com.mt.domain.http.RetrofitHelper
import com.mt.utils.base64DecodeToString
import com.mt.utils.getString
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import okhttp3.Call
import okhttp3.Request

/**
 * 异步竞速请求
 * @param path 请求路径
 * @param validateResponse 自定义校验逻辑
 * @param success 成功回调
 * @param error 错误回调
 */
suspend fun List<String>.asyncRequest(
    path: String,
    validateResponse: (String) -> Boolean,
    success: (String) -> Unit,
    error: (String?) -> Unit
) = coroutineScope {
    // Shared by every safeCallback call below, so only the first outcome reaches a callback.
    val isDone = AtomicBoolean(false)
    // Unbuffered, so send suspends until received; later senders stay suspended until the cleanup
    // cancels them.
    val resultChannel = Channel<String>()
    // Lets the cleanup cancel requests still blocked in execute, which ignores coroutine
    // cancellation.
    val calls = ConcurrentLinkedQueue<Call>()

    try {
        val validList = this@asyncRequest
            .filter { it.isNotEmpty() }
            .map {
                // Entries containing this marker are used as they are; all others are
                // Base64-decoded and trimmed.
                val enb64 = byteArrayOf(0x6E, 0x60, 0xC4.toByte(), 0x99.toByte())
                if (it.contains(OooO0O0_2.OooOOO0(enb64, byteArrayOf()))) it
                else it.base64DecodeToString().trim()
            }

        // Emptiness is checked before decoding, so an entry that decodes to blank still gets a
        // request.
        if (validList.isEmpty()) {
            return@coroutineScope safeCallback(error, getString(R.string.failed_get_api_address), isDone)
        }

        validList.forEach { domain ->
            launch(Dispatchers.IO) {
                var call: Call? = null
                try {
                    val req = Request.Builder()
                        .url("$domain$path")
                        .header(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
                        .build()
                    // Recorded before ensureActive, so a cleanup starting after this point still
                    // sees and cancels it.
                    call = RetrofitHelper.getNewClient().newCall(req).also { calls += it }
                    // 清理层已开始时不再发起请求（它可能错过这个 Call）
                    ensureActive()

                    // Any failure, including cancellation, falls into the empty catch, so one bad
                    // address never ends the race.
                    val response = call.execute()
                    if (response.isSuccessful) {
                        val body = response.body!!.string()
                        if (validateResponse(body)) {
                            resultChannel.send(domain)
                        }
                    } else {
                        response.close()
                    }
                } catch (_: Exception) {
                } finally {
                    call?.cancel()
                }
            }
        }

        // If every request fails fast, nothing closes the channel, so this still waits the full
        // 15000 ms and yields null.
        val firstValidResult = withTimeoutOrNull(15000L) {
            resultChannel.receive()
        }

        if (firstValidResult != null) {
            Log.d(firstValidResult)
            safeCallback(success, firstValidResult, isDone)
        } else {
            safeCallback(error, getString(R.string.timeout_or_no_valid_response), isDone)
        }

    } catch (e: Exception) {
        // Catches failures outside the request coroutines, such as decoding or resource lookup.
        safeCallback(error, e.message, isDone)
    } finally {
        // 统一清理层
        coroutineContext.cancelChildren()
        // 阻塞中的请求不响应协程取消，直接取消其 Call
        calls.forEach { it.cancel() }
        resultChannel.close()
    }
}

// 线程安全的回调封装（保证只调用一次）
private suspend fun <T> safeCallback(
    callback: (T) -> Unit,
    value: T,
    flag: AtomicBoolean
) {
    // Flips false to true once; every later call sees true and skips its callback.
    if (flag.compareAndSet(false, true)) {
        withContext(Dispatchers.Main.immediate) {
            callback(value)
        }
    }
}
