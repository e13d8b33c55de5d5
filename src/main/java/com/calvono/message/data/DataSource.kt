/*
 * Declares three suspending message calls, which Repository implements by forwarding each to
 * MessageApiService.
 */
package com.calvono.message.data

import com.calvono.message.bean.MessageDetail
import com.calvono.message.bean.MessageListBean

import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DataSource {
    /**
     * The token is annotated as a query parameter, while the remaining list parameters are
     * annotated as the request body.
     */
    suspend fun messageList(
        @Query("token")token:String,
        @Body params: Map<String, String>
    ): MessageListBean

    suspend fun messageDetail(
        @QueryMap params: Map<String, String>
    ): MessageDetail

    suspend fun messageUpdateRead(
        @QueryMap params: Map<String, String>
    ): String
}
