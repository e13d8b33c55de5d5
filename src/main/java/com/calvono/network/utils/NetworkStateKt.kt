/*
 * Turns a Throwable into a failed NetworkState by logging it and copying the code, message and
 * mute flag from convertApiException, and shows a failed state's message as a toast unless it is
 * muted or, when asked, its code is filtered out.
 */
package com.calvono.network.utils

import android.content.Context
import com.calvono.library.ext.showToast
import com.calvono.library.log.LogUtil
import com.calvono.network.convertApiException
import com.calvono.network.response.HttpErrorCode

/**
 * 将Throwable转为[NetworkState]
 */
fun Throwable.convertNetworkState(): NetworkState {
    LogUtil.e(this,"error")
    val apiException = convertApiException()
    return NetworkState.error(apiException.serverCode, apiException.message, apiException.muteMessage)
}

/**
 * 只有[NetworkState.muteErrorMessage]为false时才会提示错误信息
 * @receiver NetworkState
 * @param excludeEmptyAndNetError Boolean 是否需要排除空数据和网络异常的错误提示
 */
fun NetworkState.toastErrorMessage(context: Context, excludeEmptyAndNetError:Boolean = false) {
    // LOADED and LOADING states never toast, since only FAILED status passes.
    if (this.status == Status.FAILED && !this.muteErrorMessage) {
        if (excludeEmptyAndNetError) {
            // Skips empty data (1005), timeout (-2) and no network (-3).
            if (this.errorCode == HttpErrorCode.COMMON_PHONE_ISEMPTY) return
            if (this.errorCode == HttpErrorCode.SOCKET_TIME_OUT) return
            if (this.errorCode == HttpErrorCode.NET_ERROR) return
        }
        // A null message shows nothing because of the safe call.
        this.errorMessage?.showToast()
    }
}
