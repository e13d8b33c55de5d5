package com.calvono.channel.data.api

/**
 * API定义
 */

//频道搜索接口
const val CHANNEL_SEARCH = "channel/v1/search"
