/*
 * Endpoint paths, declared const because Retrofit annotations need compile-time constants;
 * resolved against the base URL.
 */
package com.calvono.message.data.api

/**
 * @Descrip: 消息接口地址
 */
object MessageServiceUrl {
    const val messageList = "news/v1/newsList"
    const val messageDetail = "news/v1/detail"
    const val messageUpdateRead = "news/v1/updateRead"
}
