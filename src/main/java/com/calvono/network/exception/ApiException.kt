package com.calvono.network.exception

/**
 * An error answered by the server with a code other than 100 (HttpErrorCode), or a local one (the subclasses).
 * muteMessage: an interceptor has handled the code, so its message is not shown.
 */
open class ApiException(message: String?, val serverCode: Int) : RuntimeException(message) {
    var muteMessage = false
}
