/*
 * Context extensions that find the hosting Activity, read the current process name, and give the
 * system screen brightness as a fraction of the device maximum. getActivity unwraps the
 * ContextWrapper chain one layer at a time. getProcessName uses the API 28 call, or otherwise
 * scans the running processes for this pid. systemBright divides the settings value by
 * getBrightnessMax, which falls back to 255.
 */
package com.calvono.library.utils

import android.app.ActivityManager
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.provider.Settings

fun Context.getActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        // Each step removes one wrapper layer; a context that is not a ContextWrapper ends the
        // loop and yields null.
        context = context.baseContext
    }
    return null
}

fun Context.getProcessName(): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Application.getProcessName()
    }
    val activityManager = applicationContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    activityManager?.let {
        val processes = activityManager.runningAppProcesses
        val pid = android.os.Process.myPid()
        if (processes != null) {
            for (process in processes) {
                if (process.pid == pid) {
                    return process.processName
                }
            }
        }
    }
    return null
}

fun Context.systemBright(): Float {
    var brightness = -1f
    try {
        val currentLight = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 125)
        val maxBright = getBrightnessMax()

        // For example, a setting of 128 with a maximum of 255 gives about 0.502. A setting above
        // the maximum gives 0.5, and any exception leaves -1.
        if (currentLight <= maxBright) {
            brightness = currentLight * 1f / maxBright
        } else {
            brightness = 0.5f
        }
    } catch (e: Exception) {

    }

    return brightness
}

/**
 * 最大亮度
 */
private fun getBrightnessMax(): Int {
    try {
        // A zero id means the framework resource was not found, so the default of 255 is used.
        val resId = Resources.getSystem().getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android")
        return if (resId != 0) {
            Resources.getSystem().getInteger(resId)
        } else 255
    } catch (e: Exception) {

    }

    return 255
}
