/*
 * Thin DataSource implementation that forwards every call unchanged to the Retrofit service, with
 * no caching or mapping.
 */
package com.calvono.search.data

import com.calvono.routercenter.search.VideoListBean
import com.calvono.search.bean.SearchEntity
import com.calvono.search.data.api.SearchApiService

class Repository(private val searchApiService: SearchApiService) : DataSource {

    override suspend fun searchTop(params: Map<String, String>): SearchEntity {
        return searchApiService.searchTop(params)
    }

    override suspend fun deleteSearch(params: Map<String, String>): String {
        return searchApiService.deleteSearch(params)
    }

    /**
     * Routes to videoSearch, where params travel as the POST body while token stays a query
     * parameter.
     */
    override suspend fun searchList(token: String, params: Map<String, String>): VideoListBean {
        return searchApiService.videoSearch(token, params)
    }

}
