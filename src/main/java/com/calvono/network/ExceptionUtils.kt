/*
 * Turns any Throwable into an ApiException whose message can be shown. ApiExceptions pass through
 * unchanged; HTTP and I/O failures become NetErrorException with a fixed network text; anything
 * else becomes DataErrorException.
 */
package com.calvono.network

import com.calvono.library.utils.AppGlobals
import com.calvono.library.utils.CharacterUtil
import com.calvono.network.exception.ApiException
import com.calvono.network.exception.DataErrorException
import com.calvono.network.exception.NetErrorException

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.HttpException

fun Throwable.convertApiException(): ApiException {
    if (this is ApiException) return this
    //网络连接异常
    when (this) {
        is HttpException, is SocketException, is SocketTimeoutException, is IOException -> {
            val errorMsg = AppGlobals.get()!!.getString(R.string.network_error)
            return NetErrorException(errorMsg)
        }
        else -> {
            val message = if (message.isNullOrBlank()) "" else message!!
            // A message longer than 50 characters, or one without Chinese characters, is replaced
            // by the generic failure text. For example, a 60-character message always gets the
            // generic text.
            var errorMsg = if (message.length > 50) {
                AppGlobals.get()!!.getString(R.string.net_connect_data_fail)
            } else {
                if (CharacterUtil.containChinese(message)) {
                    message
                } else {
                    AppGlobals.get()!!.getString(R.string.net_connect_data_fail)
                }
            }
            return DataErrorException(errorMsg)
        }
    }
}
