/*
 * Opens the phone login screen and, when login succeeds, stores the user and tells listeners. The
 * overload that takes a callback hands it to LoginListenerManager before launching, so the caller
 * later gets either onSuccess or onCancel. loginSuccess, internal to this module, is the step that
 * ends a successful flow.
 */
package com.calvono.login.service

import android.app.Application
import android.content.Context
import android.content.Intent
import com.calvono.library.cache.HiStorage
import com.calvono.library.executor.HiExecutor
import com.calvono.library.utils.AppGlobals
import com.calvono.login.ui.PhoneLoginActivity
import com.calvono.routercenter.user.LoginCallback
import com.calvono.routercenter.user.UserHelper
import com.calvono.routercenter.user.UserProfile

object AccountManager {
    private val lock = Any()
    const val KEY_USER_INFO = "user_info"
    const val KEY_USER_TOKEN = "user_token"

    /**
     * When no context is passed, the application context from AppGlobals is used.
     */
    fun login(context: Context = AppGlobals.get()!!, callback: LoginCallback?) {
        LoginListenerManager.setLoginBlockListener(context.applicationContext, callback)
        val intent = Intent(context, PhoneLoginActivity::class.java)
        // An Application context has no task of its own, so launching an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun login(context: Context = AppGlobals.get()!!) {
        val intent = Intent(context, PhoneLoginActivity::class.java)
        if (context is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    internal fun loginSuccess(userProfile: UserProfile) {
        // Persist the profile and token off the main thread
        HiExecutor.execute(runnable = Runnable {
            HiStorage.saveCache(KEY_USER_INFO, userProfile)
            HiStorage.saveCache(KEY_USER_TOKEN, userProfile.token)
        })
        // These fields are set at once on the calling thread, so UserHelper sees the user before
        // the background save finishes.
        UserHelper.userInfo = userProfile
        UserHelper.token = userProfile.token
        // The login state event is posted before the stored callback's onSuccess runs.
        LoginStateEvent.postLoginState()
        LoginListenerManager.callLoginSuccess()
    }
}
