/*
 * Implements DataSource by passing each call and its arguments straight to DetailApiService,
 * adding no caching, mapping or error handling, so network exceptions reach the caller unchanged.
 */
package com.calvono.detail.data

import com.calvono.detail.bean.VideoDetail
import com.calvono.detail.data.api.DetailApiService

class Repository(private val api: DetailApiService) : DataSource {
    override suspend fun detail(params: Map<String, String>): VideoDetail {
        return api.detail(params)
    }

    override suspend fun updatePlayTimes(params: Map<String, String>): String {
        return api.updatePlayTimes(params)
    }

    override suspend fun collectOrNot(token: String, params: Map<String, String>): Boolean {
        return api.collectOrNot(token, params)
    }
}
