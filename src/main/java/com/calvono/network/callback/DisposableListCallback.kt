/*
 * Handles the envelope as DisposableCallback does, but for BaseListResponse, where an empty list
 * also counts as a failure.
 */
package com.calvono.network.callback

import com.calvono.library.log.LogUtil
import com.calvono.library.utils.CollectionUtils
import com.calvono.network.response.BaseListResponse
import com.calvono.network.response.HttpErrorCode

open class DisposableListCallback<T : Any?> :
    AbstractDisposableCallBack<BaseListResponse<T>>() {

    override fun onSafeFailed(code: Int, message: String?) {
        LogUtil.d("http/onSafeFailed code = $code, message = $message")
    }

    open fun onSafeSuccess(list: List<T>) {

    }

    override fun onSuccess(baseResponse: BaseListResponse<T>) {
        when (baseResponse.code) {
            HttpErrorCode.SUCCESS -> {
                val data = baseResponse.data

                if (data == null) {
                    super.onFailed(HttpErrorCode.EMPTY, "")
                } else {
                    // The list goes through CollectionUtils.goEmpty and is tested with
                    // CollectionUtils.isEmpty. Only a non-empty result reaches onSafeSuccess;
                    // otherwise the caller sees HttpErrorCode.EMPTY with an empty message, just as
                    // for a null list.
                    val handleData = CollectionUtils.goEmpty(data)

                    if (CollectionUtils.isEmpty(handleData)) {
                        super.onFailed(HttpErrorCode.EMPTY, "")
                    } else {
                        onSafeSuccess(handleData)
                    }
                }
            }


            else -> super.onFailed(baseResponse.code, baseResponse.message)
        }
    }
}
