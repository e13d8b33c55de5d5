/*
 * Turns a failed RxJava Single into a numeric code and a readable message, then passes both to the
 * subclass's onSafeFailed. onError sorts the throwable by type, and every branch ends in onFailed.
 * The Int overload of onFailed first resolves a string resource through the application context.
 * The String overload also posts a BaseEntity on the default EventBus for the token-error code
 * before delegating. Subclasses supply onSuccess and onSafeFailed.
 */
package com.calvono.network.callback

import com.google.gson.JsonSyntaxException
import com.calvono.library.log.LogUtil
import com.calvono.library.utils.AppGlobals
import com.calvono.network.Network
import com.calvono.network.R
import com.calvono.network.params.BaseEntity
import com.calvono.network.response.HttpErrorCode
import io.reactivex.observers.DisposableSingleObserver
import java.io.IOException
import java.net.SocketTimeoutException
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

/**
 * @des net request callback, extended from [DisposableSingleObserver]
 */
abstract class AbstractDisposableCallBack<T : Any> : DisposableSingleObserver<T>() {


    override fun onError(e: Throwable) {
        when {

            e is HttpException -> onHttpError(e)

            // Must stay above the IOException branch: SocketTimeoutException is an IOException and
            // would otherwise be sent to onIOError.
            e is SocketTimeoutException -> onTimeOutError(e)

            e is IOException -> onIOError(e)

            e is JsonSyntaxException -> {
                LogUtil.d("http/error msg=${e.message}")

                onFailed(HttpErrorCode.JSON_ERROR, R.string.retry_later)
            }

            else -> {
                LogUtil.d("http/error msg=${e.message}")

                onFailed(-1, R.string.retry_later)
            }
        }
    }

    private fun onHttpError(error: HttpException) {
        val code = error.code()

        // A 504 gateway timeout is reported as code -1 with the retry message instead of the HTTP
        // status code.
        if (code == 504) {
            LogUtil.d("http/HttpException code 504!")

            onFailed(-1, R.string.retry_later)
        } else {
            var msg: String? = error.message()

            // For the server-error code the HTTP reason phrase is replaced by an empty string.
            if (code == HttpErrorCode.SERVER) {
                msg = ""
            }

            onFailed(code, msg)

            LogUtil.d("http/HttpException code=$code, msg=$msg")
        }
    }

    private fun onTimeOutError(e: SocketTimeoutException) {
        onFailed(-1, e.message)

        LogUtil.d("http/SocketTimeoutException msg=%s", e.message)
    }

    private fun onIOError(e: IOException) {
        // Connectivity is checked when the error arrives, to tell a missing network apart from
        // other I/O failures.
        if (Network.isNetWorkAvailable(AppGlobals.get()!!.applicationContext)) {

            // Network available, unknown error
            onFailed(HttpErrorCode.OTHER_IO, e.message)

            LogUtil.d("http/IOException msg=${e.message}")
        } else {
            // network error
            onFailed(HttpErrorCode.NET_ERROR, R.string.network_error)

            LogUtil.d("http/IOException network error!")
        }
    }

    private fun onFailed(code: Int, msgResId: Int) {
        val message = AppGlobals.get()!!.getString(msgResId)

        onFailed(code, message)
    }

    protected abstract fun onSafeFailed(code: Int, message: String?)

    protected open fun onFailed(code: Int, message: String?) {
        // The token-error event is extra: onSafeFailed still runs afterwards for this code too.
        if (code == HttpErrorCode.COMMON_TOKEN_ERROR) {
            EventBus.getDefault()
                .post(BaseEntity<Void>(code, message))

            LogUtil.d("http/onFailed code:$code, msg:$message")
        }

        LogUtil.e("http/onFailed code:$code, msg:$message")

        onSafeFailed(code, message)
    }
}
