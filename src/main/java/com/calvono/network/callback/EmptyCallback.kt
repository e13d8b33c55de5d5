/*
 * Ignores both outcomes of a BaseResponse<EmptyModel> request, though failures still get the base
 * class's logging and token-error event.
 */
package com.calvono.network.callback

import com.calvono.network.response.BaseResponse
import com.calvono.network.response.EmptyModel

class EmptyCallback : AbstractDisposableCallBack<BaseResponse<EmptyModel>>() {
    override fun onSuccess(baseResponse: BaseResponse<EmptyModel>) {
    }

    override fun onSafeFailed(code: Int, message: String?) {

    }
}
