/*
 * Declares the suspend operations the detail feature needs: loading a video's detail, reporting
 * play times, and collecting or uncollecting with a token and a body map.
 */
package com.calvono.detail.data

import com.calvono.detail.bean.VideoDetail
import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DataSource {
    suspend fun detail(
        @QueryMap(encoded = false) params: Map<String, String>
    ): VideoDetail

    suspend fun updatePlayTimes(
        @QueryMap(encoded = false) params: Map<String, String>
    ): String

    /**
     * The token goes separately from the body map.
     */
    suspend fun collectOrNot(
        @Query("token") token: String,
        @Body params: Map<String, String>
    ): Boolean
}
