/*
 * Counts the live login activities through application lifecycle events and runs scopeFinishInvoke
 * when the count returns to zero. Activities whose class is not in scopeActivity are ignored, and
 * only create and destroy events matter.
 */
package com.calvono.login.service

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.calvono.login.ui.LocalLoginActivity
import com.calvono.login.ui.PhoneLoginActivity

internal object LoginActivityLifecycleCallbacks: Application.ActivityLifecycleCallbacks {
    /**
     * Matching uses the exact runtime class, so a subclass of these activities is not counted.
     */
    private val scopeActivity = listOf<Class<out Activity>>(
        PhoneLoginActivity::class.java,
        LocalLoginActivity::class.java
    )
    /**
     * Incremented on create and decremented on destroy; returning to zero after the last destroy
     * fires scopeFinishInvoke.
     */
    private var scopeCounter = 0
    /**
     * Set by registerLoginScope and cleared by unRegisterLoginScope.
     */
    internal var scopeFinishInvoke: (() -> Unit)? = null

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        activity?.javaClass?.let {
            if (scopeActivity.contains(it)) {
                scopeCounter++
                scopeCheck()
            }
        }
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun onActivityResumed(activity: Activity?) {
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun onActivityStopped(activity: Activity?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
        activity?.javaClass?.let {
            if (scopeActivity.contains(it)) {
                scopeCounter--
                scopeCheck()
            }
        }
    }

    // Fires the finish callback once no login screen is alive any more
    private fun scopeCheck() {
        // Example: PhoneLoginActivity is created (1), then opens LocalLoginActivity (2). Both are
        // destroyed (1, then 0), and only the second destroy fires the callback.
        if (scopeCounter == 0) {
            scopeFinishInvoke?.invoke()
        }
    }

}
