package com.calvono.network.exception

import com.calvono.network.response.HttpErrorCode

/** The server could not be reached (IO or HTTP error). */
class NetErrorException(msg: String) : ApiException(msg, HttpErrorCode.NET_ERROR)
