/*
 * Holds one page of messages together with its paging totals.
 */
package com.calvono.message.bean

data class MessageListBean(
    var pageNumber: Int = 0,
    var totalSize: Int = 0,
    var totalPage: Int = 0,
    var data: MutableList<MessageDetail> = mutableListOf()
)
