/*
 * Mutable data class for one message; every field has a default, so an instance can be built with
 * no arguments.
 */
package com.calvono.message.bean

data class MessageDetail(
    var pushPic: String? = "",
    var uniqueCode: String? = "",
    var accessUrl: String? = "",
    var createTime: String? = "",
    var content: String? = "",
    var readNot: Int = 0,
    var id: Int = 0,
    var pushTitle: String = "",
    var terminalType: String? = null,
    var newsType: Int = 0,
)
