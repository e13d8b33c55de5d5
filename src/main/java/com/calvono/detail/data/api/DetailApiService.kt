/*
 * Retrofit endpoint definitions for the video detail API, with paths taken from the DetailApiUrl
 * constants and resolved against the Retrofit instance's base URL.
 */
package com.calvono.detail.data.api

import com.calvono.detail.bean.VideoDetail
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DetailApiService {
    /**
     * encoded = false lets Retrofit percent-encode the map's keys and values itself.
     */
    @GET(videoDetail)
    suspend fun detail(
        @QueryMap(encoded = false) params: Map<String, String>
    ): VideoDetail

    @GET(updatePlayTimes)
    suspend fun updatePlayTimes(
        @QueryMap(encoded = false) params: Map<String, String>
    ): String

    /**
     * The token rides in the query string, while the map is sent as the request body through the
     * Retrofit instance's converter.
     */
    @POST(collectOrNot)
    suspend fun collectOrNot(
        @Query("token") token: String,
        @Body params: Map<String, String>
    ): Boolean
}
