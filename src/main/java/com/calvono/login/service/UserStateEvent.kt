/*
 * Posts profile-change notices: sendStateEvent wraps one of the companion codes in a
 * UserStateEvent and hands it to the default EventBus, and the UserState annotation lists the
 * accepted codes.
 */
package com.calvono.login.service

import androidx.annotation.IntDef
import org.greenrobot.eventbus.EventBus

/**
 * 用户的状态同步
 */
class UserStateEvent(@UserState val eventType: Int = 0) {

    companion object {
        const val MODIFY_SEX = 11
        const val MODIFY_NICKNAME = 12
        const val MODIFY_SIGNATURE = 13
        const val MODIFY_PIC = 14
        const val MODIFY_OCCUPATION = 15
        const val MODIFY_ADDRESS = 16
        const val BOUND_EMAIL = 17
        const val BOUND_PHONE = 21
        const val MODIFY_SUBSCRIBE = 20
        const val MODIFY_REAL_NAME = 24

        fun sendStateEvent(@UserState state: Int) {
            EventBus.getDefault().post(UserStateEvent(state))
        }
    }

    @IntDef(
        MODIFY_SEX,
        MODIFY_NICKNAME,
        MODIFY_SIGNATURE,
        MODIFY_PIC,
        MODIFY_OCCUPATION,
        MODIFY_ADDRESS,
        BOUND_EMAIL,
        MODIFY_SUBSCRIBE,
        BOUND_PHONE,
        MODIFY_REAL_NAME
    )
    /**
     * With SOURCE retention the check exists only for lint at build time, so the app can still
     * build an event with an unlisted int at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class UserState
}
