/*
 * Implements DataSource by passing each call and its arguments unchanged to MessageApiService,
 * with no caching, mapping or error handling, so any exception from the service reaches the
 * caller.
 */
package com.calvono.message.data

import com.calvono.message.bean.MessageDetail
import com.calvono.message.bean.MessageListBean
import com.calvono.message.data.api.MessageApiService

class Repository(private val api: MessageApiService) : DataSource {

    /**
     * 消息列表
     */
    override suspend fun messageList(
        token: String,
        params: Map<String, String>
    ): MessageListBean {
        return api.messageList(token, params)
    }

    /**
     * 消息详情
     */
    override suspend fun messageDetail(params: Map<String, String>): MessageDetail {
        return api.messageDetail(params)
    }

    /**
     * 消息已读
     */
    override suspend fun messageUpdateRead(params: Map<String, String>): String {
        // The result of marking a message read is whatever string the service returns, unparsed.
        return api.messageUpdateRead(params)
    }


}
