/*
 * Declares the suspend data operations that the module's callers depend on, each returning parsed
 * beans. Repository implements it by forwarding to the Retrofit service, which keeps callers apart
 * from request details.
 */
package com.calvono.biref.data

import com.calvono.routercenter.search.VideoListBean
import mod.bean.CateInfoBean
import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DataSource {

    suspend fun queryAllCate(): List<CateInfoBean>

    suspend fun videoSearch(@Query("token") token: String,@Body params: Map<String, Int>): VideoListBean

    suspend fun shortFollow(
        @Query("token") token: String,
        @Body params: Map<String, String>
    ): VideoListBean

    suspend fun shortRecommend(
        @Query("token") token: String,
        @Body params: Map<String, String>
    ): VideoListBean

    suspend fun mightLike(
        @QueryMap params: Map<String, String>
    ): VideoListBean

}
