/*
 * Holds one login callback and sends it either onSuccess or onCancel.
 */
package com.calvono.login.service

import android.app.Application
import android.content.Context
import com.calvono.routercenter.user.LoginCallback
import java.lang.ref.SoftReference

object LoginListenerManager {

    /**
     * Through a soft reference, the garbage collector may clear the callback when memory is low,
     * and then neither call reaches it.
     */
    private var softReferenceLoginCallback: SoftReference<LoginCallback>? = null

    fun setLoginBlockListener(context: Context, loginBlockListener: LoginCallback?){
        context.applicationContext.let {
            if (it is Application) {
                // Once no login screen is left, this handler detaches the scope and sends onCancel
                // to any callback still held. If callLoginSuccess already cleared it, no cancel
                // follows.
                it.registerLoginScope {
                    it.unRegisterLoginScope()
                    softReferenceLoginCallback?.get()?.onCancel()
                    softReferenceLoginCallback = null
                }
            }
        }
        // A null listener leaves any earlier reference in place.
        loginBlockListener?.let {
            softReferenceLoginCallback = SoftReference<LoginCallback>(it)
        }
    }

    fun callLoginSuccess(){
        softReferenceLoginCallback?.get()?.onSuccess()
        softReferenceLoginCallback = null
    }
}
