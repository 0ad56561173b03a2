/*
 * Declares a suspending Retrofit POST that sends user behavior rows in the body and gets a Boolean
 * result.
 */
package com.obsatro.baselibrary.data.api

import com.obsatro.baselibrary.base.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface BehaviorApi {
    @POST("/user/saveUserBehavior")
    suspend fun saveUserBehavior(
        @Body params: Map<String, List<List<Any>>>,
    ): BaseResult<Boolean>?
}
