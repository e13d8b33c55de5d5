/*
 * Retrofit declarations for the three search endpoints; paths come from SearchServiceUrl and
 * responses are deserialized straight into the module's beans.
 */
package com.calvono.search.data.api

import com.calvono.routercenter.search.VideoListBean
import com.calvono.search.bean.SearchEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchApiService {

    @GET(SearchServiceUrl.searchTop)
    suspend fun searchTop(@QueryMap params: Map<String, String>): SearchEntity

    @GET(SearchServiceUrl.deleteSearch)
    suspend fun deleteSearch(@QueryMap params: Map<String, String>): String

    /**
     * Unlike the two GET calls, params here go in the request body, not the URL.
     */
    @POST(SearchServiceUrl.videoSearch)
    suspend fun videoSearch(@Query("token") token: String, @Body params: Map<String, String>): VideoListBean
}
