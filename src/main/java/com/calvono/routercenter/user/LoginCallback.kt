package com.calvono.routercenter.user

/**
 * Passed to IUserService.login, where the callback may also be null.
 */
interface LoginCallback {
    /**
     * onSuccess : login success or already login
     */
    fun onSuccess()

    /**
     * onCancel : login cancel
     */
    fun onCancel()
}
