package com.calvono.routercenter.user

/**
 * Told when the server forces the user out (token invalid); registered through registerForceOut.
 */
interface ForceOutCallback {
    fun forceOut(code: Int, msg: String?)
}
