/*
 * Implements DataSource by delegating each call unchanged to the Retrofit MainApiService, adding
 * no caching, mapping or error handling, so network exceptions propagate to the caller.
 */
package com.calvono.main.data

import com.calvono.main.data.api.MainApiService
import com.calvono.routercenter.home.HomeBean
import com.calvono.routercenter.home.HomeCarouselEntity
import com.calvono.routercenter.update.UpdateBean
import mod.bean.CateInfoBean
import retrofit2.http.QueryMap

class Repository(private val mainApi: MainApiService) : DataSource {

    override suspend fun queryAllCate(): List<CateInfoBean> {
        return mainApi.queryAllCate()
    }

    override suspend fun queryCarousel(@QueryMap params: Map<String, String>): List<HomeCarouselEntity> {
        return mainApi.queryCarousel(params)
    }

    /**
     * Query parameters pass straight through and become query string entries on the request.
     */
    override suspend fun aggregation(params: Map<String, String>): List<HomeBean> {
        return mainApi.aggregation(params)
    }

    override suspend fun upgrade(): UpdateBean {
        return mainApi.upgrade()
    }
}
