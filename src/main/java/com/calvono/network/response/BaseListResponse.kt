package com.calvono.network.response

/**
 * The server's envelope with a list as its data.
 */
open class BaseListResponse<T>(
    var code: Int = 0,
    var message: String? = null,
    var data: Collection<T>? = null
)
