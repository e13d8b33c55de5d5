/*
 * Relative endpoint paths, resolved against the shared Retrofit instance's base URL.
 */
package com.calvono.search.data.api

object SearchServiceUrl {
    /**
     * 搜索页面 上部
     */
    const val searchTop = "index/v1/search"
    /**
     * 清除搜索记录
     */
    const val deleteSearch = "index/v1/deleteSearch"
    /**
     * 视频搜索
     */
    const val videoSearch = "video/v1/search"
}
