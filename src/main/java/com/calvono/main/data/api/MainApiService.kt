/*
 * Describes the home endpoints for Retrofit: each GET path comes from the constants in MainApiUrl
 * and is resolved against the base URL of whichever Retrofit instance creates the service.
 */
package com.calvono.main.data.api

import com.calvono.routercenter.home.HomeBean
import com.calvono.routercenter.home.HomeCarouselEntity
import com.calvono.routercenter.update.UpdateBean
import mod.bean.CateInfoBean
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MainApiService {
    @GET(queryCarousel)
    suspend fun queryCarousel(
        @QueryMap params: Map<String, String>
    ): List<HomeCarouselEntity>

    @GET(queryAllCate)
    suspend fun queryAllCate(): List<CateInfoBean>

    @GET(aggregation)
    suspend fun aggregation(
        @QueryMap params: Map<String, String>
    ): List<HomeBean>

    @GET(UP_GRADE)
    suspend fun upgrade(): UpdateBean
}
