/*
 * Forwards a control path to one of three Retrofit services, wrapping each call in the inherited
 * executeAnyRequest. The services are read from RetrofitHelper once, when the repository is
 * constructed.
 */
package com.mt.domain.repository

import com.mt.base.BaseRepository
import com.mt.domain.http.RetrofitHelper

class ControlRepository : BaseRepository() {

    private val firstService = RetrofitHelper.controlFirstService
    private val secondService = RetrofitHelper.controlSecondService
    private val thirdService = RetrofitHelper.controlThirdService

    suspend fun controlFirst(path: String) = executeAnyRequest {
        firstService.control(path)
    }

    suspend fun controlSecond(path: String) = executeAnyRequest {
        secondService.control(path)
    }

    suspend fun controlThird(path: String) = executeAnyRequest {
        thirdService.control(path)
    }

}
