/*
 * Implements DataSource by passing each call straight to BirefApiService with its arguments
 * unchanged. Any network or parsing exception therefore reaches the caller of the suspend
 * function.
 */
package com.calvono.biref.data

import com.calvono.biref.data.api.BirefApiService
import com.calvono.routercenter.search.VideoListBean
import mod.bean.CateInfoBean

/**
 * Koin builds this with the shared BirefApiService. Because it is internal, other modules reach it
 * only through DataSource.
 */
internal class Repository(private val apiService: BirefApiService) : DataSource {

    override suspend fun queryAllCate(): List<CateInfoBean> = apiService.queryAllCate()

    override suspend fun videoSearch(token: String,params: Map<String, Int>): VideoListBean
            = apiService.videoSearch(token, params)

    override suspend fun shortFollow(token: String, params: Map<String, String>): VideoListBean
            = apiService.shortFollow(token,params)

    override suspend fun shortRecommend(token: String, params: Map<String, String>): VideoListBean
            = apiService.shortRecommend(token, params)

    override suspend fun mightLike(params: Map<String, String>): VideoListBean
            = apiService.mightLike(params)

}
