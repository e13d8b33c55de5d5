/*
 * Wraps a request's status with an error code and message; the private constructor limits values
 * to the shared LOADED and LOADING instances or to error().
 */
package com.calvono.network.utils

import com.calvono.network.response.HttpErrorCode

/**
 * 网络状态(用于监听界面状态、加载状态)
 */
data class NetworkState private constructor(
    val status: Status,
    val errorCode: Int? = HttpErrorCode.SUCCESS,  //错误码
    val errorMessage: String? = "", //错误信息
    var muteErrorMessage: Boolean = false
) {

    companion object {
        /**
         * These are single shared instances with the default code SUCCESS and an empty message.
         */
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)

        fun error(
            errorCode: Int,
            errorMessage: String? = "",
            muteErrorMessage: Boolean = false
        ) = NetworkState(Status.FAILED, errorCode, errorMessage, muteErrorMessage)
    }
}
