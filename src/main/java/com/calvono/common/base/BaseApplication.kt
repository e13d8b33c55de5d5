/*
 * Applies the LocalUtils locale at attach and again on each configuration change. onCreate
 * initialises ResourcesManager, CrashMgr and ActivityManager, in that order.
 */
package com.calvono.common.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import com.calvono.library.crash.CrashMgr
import com.calvono.library.resources.ResourcesManager
import com.calvono.library.utils.ActivityManager
import com.calvono.library.utils.LocalUtils

open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocalUtils.setLocale(base))
    }

    override fun onCreate() {
        super.onCreate()
        ResourcesManager.instance.init(this)
        CrashMgr.init()
        ActivityManager.getInstance().init(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Each configuration change rebuilds the configuration, so the locale is set again.
        LocalUtils.setLocale(this)
    }
}
