package com.calvono.network.exception

import com.calvono.network.response.HttpErrorCode

/** Any other failure of a request, e.g. data that could not be read. */
class DataErrorException(msg: String) : ApiException(msg, HttpErrorCode.ERROR)
