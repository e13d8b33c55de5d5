/*
 * Keeps weak references to the app's activities in creation order. Lifecycle callbacks registered
 * in init fill and prune the list, and getTopActivity scans it from the newest end. Until init
 * runs, the list stays empty and getTopActivity returns null. getInstance builds the single
 * instance lazily on first use.
 */
package com.calvono.library.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * 栈顶Activity管理: follows the activities of the app through the lifecycle callbacks, newest last.
 */
class ActivityManager private constructor() {

    private val activityRefs = ArrayList<WeakReference<Activity>>()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Weak references don't keep an activity in memory. Refs the GC has cleared stay
                // in the list until the next destroy callback.
                activityRefs.add(WeakReference(activity))
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Removes the destroyed activity together with every ref that is already cleared.
                activityRefs.removeAll { it.get() == null || it.get() === activity }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * @param onlyAlive true skips activities that are finishing or destroyed
     */
    fun getTopActivity(onlyAlive: Boolean): Activity? {
        for (i in activityRefs.indices.reversed()) {
            val activity = activityRefs[i].get() ?: continue
            // Finishing activities stay listed until they are destroyed. With onlyAlive false, a
            // finishing top activity is still returned.
            if (!onlyAlive || !(activity.isFinishing || activity.isDestroyed)) return activity
        }
        return null
    }

    companion object {
        private val sInstance by lazy { ActivityManager() }

        @JvmStatic
        fun getInstance(): ActivityManager = sInstance
    }
}
