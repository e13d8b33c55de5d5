/*
 * Wraps ChannelApiService search, adding the stored token to each call.
 */
package com.calvono.channel.data

import com.calvono.channel.data.api.ChannelApiService
import com.calvono.routercenter.user.getToken

/**
 * 列表数据源
 */
class Repository(private val channelApi: ChannelApiService) {

    /**
     * Paging numbers become strings, e.g. page 2, size 20 send "2" and "20".
     */
    suspend fun channelSearch(type: String, pageNumber: Int, pageSize: Int) =
        channelApi.channelSearch(getToken(), mapOf(
            "type" to type,
            "pageNumber" to pageNumber.toString(),
            "pageSize" to pageSize.toString()
        ))

}
