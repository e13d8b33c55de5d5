/*
 * Defines a login or logout event carrying an int type, with helpers that post one to the default
 * EventBus.
 */
package com.calvono.login.service

import org.greenrobot.eventbus.EventBus

class LoginStateEvent(val eventType: Int) {
    companion object {
        const val LOGIN = 1
        const val LOGOUT = 2

        fun postLogoutState() {
            EventBus.getDefault().post(LoginStateEvent(LOGOUT))
        }

        fun postLoginState() {
            EventBus.getDefault().post(LoginStateEvent(LOGIN))
        }
    }
}
