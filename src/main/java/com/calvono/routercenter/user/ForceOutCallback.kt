package com.calvono.routercenter.user

/**
 * Called by the user service when the server reports the token invalid (codes 105/106).
 */
interface ForceOutCallback {
    fun forceOut(code: Int, msg: String?)
}
