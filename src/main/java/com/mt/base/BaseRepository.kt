package com.mt.base

import com.mt.domain.http.utils.ApiResponse

/**
 * 描述 基类的Repository
 */
open class BaseRepository {

    /**
     * 执行网络请求的方法
     * @param block 请求起始方法
     */
    suspend fun <T : Any> executeRequest(
        block: suspend () -> ApiResponse<T>
    ): ApiResponse<T> {
        return block()
    }

    /**
     * 执行网络请求的方法
     * @param block 请求起始方法
     */
    suspend fun <T : Any> executeAnyRequest(block: suspend () -> T): T {
        return block()
    }

}
