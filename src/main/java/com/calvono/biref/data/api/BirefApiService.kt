/*
 * Declares the HTTP endpoints that Retrofit turns into calls. Paths come from BirefServiceUrl, the
 * token travels as a query parameter, and request data goes either as a serialized body or as
 * query pairs.
 */
package com.calvono.biref.data.api

import com.calvono.routercenter.search.VideoListBean
import mod.bean.CateInfoBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BirefApiService {

    @GET(BirefServiceUrl.queryAllCate)
    suspend fun queryAllCate(): List<CateInfoBean>

    /**
     * Unlike the other POST bodies, this map carries Int values.
     */
    @POST(BirefServiceUrl.videoSearch)
    suspend fun videoSearch(
        @Query("token") token: String,
        @Body params: Map<String, Int>
    ): VideoListBean

    @POST(BirefServiceUrl.shortFollow)
    suspend fun shortFollow(
        @Query("token") token: String,
        @Body params: Map<String, String>
    ): VideoListBean

    @POST(BirefServiceUrl.shortRecommend)
    suspend fun shortRecommend(
        @Query("token") token: String,
        @Body params: Map<String, String>
    ): VideoListBean

    /**
     * Each map entry becomes one query pair on this GET request.
     */
    @GET(BirefServiceUrl.mightLike)
    suspend fun mightLike(
        @QueryMap params: Map<String, String>
    ): VideoListBean


}
