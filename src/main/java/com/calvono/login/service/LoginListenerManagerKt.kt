/*
 * Attaches the shared LoginActivityLifecycleCallbacks to an Application together with its finish
 * handler, and detaches them.
 */
@file:JvmName("LoginListenerManagerKt")

package com.calvono.login.service

import android.app.Application

internal fun Application.registerLoginScope(scopeFinish: () -> Unit) {
    // The handler is set before registering, so the first counted event already has it.
    LoginActivityLifecycleCallbacks.scopeFinishInvoke = scopeFinish
    registerActivityLifecycleCallbacks(LoginActivityLifecycleCallbacks)
}

internal fun Application.unRegisterLoginScope() {
    // Clearing the handler first keeps it from running again once the scope has ended.
    LoginActivityLifecycleCallbacks.scopeFinishInvoke = null
    unregisterActivityLifecycleCallbacks(LoginActivityLifecycleCallbacks)
}
