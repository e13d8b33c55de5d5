/*
 * Route interceptor that gates navigation on login. A postcard whose extra has the lowest bit set
 * goes on only once the user is logged in, and any other postcard continues at once. The login
 * check and prompt are posted to MainHandler instead of running inline in process. The callback
 * then resumes or interrupts the navigation.
 */
package com.calvono.zgctv

import android.content.Context
import android.widget.Toast
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.MainHandler
import com.calvono.routercenter.user.LoginCallback
import com.calvono.routercenter.user.isLogin
import com.calvono.routercenter.user.login

class BizInterceptor : IInterceptor {

    /**
     * Kept from init for the toast, and null until the router calls init.
     */
    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // Bit 1 of the route extras marks routes that require login
        when {
            (postcard!!.extra and 1) != 0 -> {
                loginIfNecessary(postcard, callback)
            }
            else -> callback!!.onContinue(postcard)
        }
    }

    private fun loginIfNecessary(postcard: Postcard, callback: InterceptorCallback?) {
        MainHandler.post {
            if (isLogin()) {
                callback?.onContinue(postcard)
            } else {
                Toast.makeText(context, ResUtils.getString(R.string.app_please_login), Toast.LENGTH_SHORT).show()
                login(object : LoginCallback {
                    override fun onSuccess() {
                        callback?.onContinue(postcard)
                    }

                    override fun onCancel() {
                        // Cancelling login interrupts the navigation with the localized cancel
                        // message, so the target page is never opened.
                        callback!!.onInterrupt(IllegalStateException(ResUtils.getString(R.string.app_login_cancel)))
                    }
                })
            }
        }
    }

}
