/*
 * Holds the string constant that flags a successful request reply.
 */
package com.calvono.network.response

/**
 * 网络接口返回的消息
 */
object HttpErrorMessage {

    const val SUCCESS = "success"//请求成功标记
}
