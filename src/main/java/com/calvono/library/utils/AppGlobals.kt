/*
 * Lazily fetches the process's Application by reflectively calling
 * ActivityThread.currentApplication and caches it; on failure it prints the trace, returns null,
 * and retries next call.
 */
package com.calvono.library.utils

import android.app.Application

object AppGlobals {
    private var application: Application? = null

    fun get(): Application? {
        if (application == null) {
            try {
                // 通过反射获取当前 Application
                application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null) as Application

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return application
    }
}
