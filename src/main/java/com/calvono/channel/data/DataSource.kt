/*
 * Declares a suspend channel search taking a token and string map, returning VideoListBean.
 */
package com.calvono.channel.data

import com.calvono.routercenter.search.VideoListBean
import retrofit2.http.Body
import retrofit2.http.Query

interface DataSource {

    suspend fun channelSearch(
        @Query("token") token: String,
        @Body params: Map<String, String>
    ): VideoListBean


}
