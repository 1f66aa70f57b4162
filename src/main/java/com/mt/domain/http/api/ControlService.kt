/*
 * Fetches an ApiBean from a caller-given path, sending the interceptor_tag:no_auth header.
 */
package com.mt.domain.http.api

import com.mt.domain.bean.ApiBean
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface ControlService {
    /**
     * Because encoded is true, slashes and percent escapes in path reach the URL unchanged.
     */
    @Headers("interceptor_tag:no_auth")
    @GET("{path}")
    suspend fun control(@Path("path", encoded = true) path: String): ApiBean
}
