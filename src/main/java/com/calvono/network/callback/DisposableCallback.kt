/*
 * Unwraps a BaseResponse envelope: a success code with non-null data reaches onSafeSuccess, and
 * anything else goes to the base onFailed. Both hooks default to a debug log or to doing nothing.
 */
package com.calvono.network.callback

import com.calvono.library.log.LogUtil
import com.calvono.network.response.BaseResponse
import com.calvono.network.response.HttpErrorCode

open class DisposableCallback<T : Any?> : AbstractDisposableCallBack<BaseResponse<T>>() {

    override fun onSafeFailed(code: Int, message: String?) {
        LogUtil.d("http/onSafeFailed code = $code, message = $message")
    }

    open fun onSafeSuccess(result: T) {

    }

    override fun onSuccess(baseResponse: BaseResponse<T>) {
        when (baseResponse.code) {
            HttpErrorCode.SUCCESS -> {
                val data = baseResponse.data

                // A success code with null data is reported as HttpErrorCode.EMPTY with an empty
                // message, so onSafeSuccess never receives null.
                if (data == null) {
                    super.onFailed(HttpErrorCode.EMPTY, "")
                } else {
                    onSafeSuccess(data)
                }
            }


            else -> super.onFailed(baseResponse.code, baseResponse.message)
        }
    }
}
