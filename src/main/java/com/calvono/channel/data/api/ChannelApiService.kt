/*
 * Retrofit service with one suspend POST to the channel search path; token goes in the query, the
 * map in the body.
 */
package com.calvono.channel.data.api

import com.calvono.routercenter.search.VideoListBean
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface ChannelApiService {

    @POST(CHANNEL_SEARCH)
    suspend fun channelSearch(
        @Query("token") token: String,
        @Body params: Map<String, String>
    ): VideoListBean
}
