/*
 * Opens the message pages by passing their route paths, and a Bundle where a page needs an id, to
 * RouteUtils.startActivity.
 */
package com.calvono.routercenter.message

import android.content.Context
import android.os.Bundle

import com.calvono.routercenter.RouteUtils

private const val MESSAGE_GROUP = "message"
const val MESSAGE_ACTIVITY = "/message/index"
const val MESSAGE_DETAIL_ACTIVITY = "/message/detail"

/**
 * 打开我的消息页面
 */
fun openMessage(context: Context) {
    RouteUtils.startActivity(context, path = MESSAGE_ACTIVITY)
}

/**
 * 打开消息详情页
 */
fun openMessageDetail(context: Context, messageId: Int) {
    // The receiving page must read the id under this same "messageId" key.
    val bundle = Bundle().apply {
        putInt("messageId", messageId)
    }
    RouteUtils.startActivity(context, bundle, MESSAGE_DETAIL_ACTIVITY)
}
