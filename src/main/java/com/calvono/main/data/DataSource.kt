/*
 * Declares the data operations the home screens depend on, each a suspend call returning parsed
 * results; Repository implements it, and Koin binds that implementation to this type.
 */
package com.calvono.main.data

import com.calvono.routercenter.home.HomeBean
import com.calvono.routercenter.home.HomeCarouselEntity
import com.calvono.routercenter.update.UpdateBean
import mod.bean.CateInfoBean
import retrofit2.http.QueryMap

interface DataSource {
    suspend fun queryAllCate(): List<CateInfoBean>
    suspend fun queryCarousel(
        @QueryMap params: Map<String, String>
    ): List<HomeCarouselEntity>

    suspend fun aggregation(
        @QueryMap params: Map<String, String>
    ): List<HomeBean>

    suspend fun upgrade(): UpdateBean
}
