package com.calvono.network.interceptor

/**
 * Handles the server codes it names before the request fails with an ApiException.
 */
interface Interceptor {
    /** @return true if the message is muted (handled here) */
    fun onCode(code: Int, message: String): Boolean

    fun triggerCodes(): List<Int>
}
