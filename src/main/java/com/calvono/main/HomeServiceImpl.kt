/*
 * Implements the home service: init builds a MainApiService through JDKNetwork, which
 * queryCarousel then calls with fixed query parameters.
 */
package com.calvono.main

import android.content.Context
import com.calvono.main.data.api.MainApiService
import com.calvono.network.net.JDKNetwork
import com.calvono.routercenter.home.HomeCarouselEntity
import com.calvono.routercenter.home.IHomeService

class HomeServiceImpl : IHomeService {

    private lateinit var apiService: MainApiService

    override fun init(context: Context) {
        // init must run before queryCarousel, or reading the lateinit field throws.
        apiService = JDKNetwork.createApi(MainApiService::class.java)
    }

    override suspend fun queryCarousel(): List<HomeCarouselEntity> {
        return apiService.queryCarousel(mapOf("type" to "openImage", "cateId" to "0"))
    }
}
