/*
 * Declares Retrofit suspend endpoints for the message list, message detail and read status. The
 * list call sends the token as a query and the paging in the request body; the other calls put
 * every parameter, token included, in the query string.
 */
package com.calvono.message.data.api

import com.calvono.message.bean.MessageDetail
import com.calvono.message.bean.MessageListBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MessageApiService {
    @GET(MessageServiceUrl.messageDetail)
    suspend fun messageDetail(@QueryMap params: Map<String, String>): MessageDetail

    @POST(MessageServiceUrl.messageList)
    suspend fun messageList(@Query("token") token: String, @Body params: Map<String, String>): MessageListBean

    @GET(MessageServiceUrl.messageUpdateRead)
    suspend fun messageUpdateRead(@QueryMap params: Map<String, String>): String
}
