package com.calvono.network.response

/**
 * The server's envelope with its data.
 */
open class BaseResponse<T>(
    var code: Int = 0,
    var message: String? = null,
    var data: T? = null
)
