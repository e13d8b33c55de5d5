package com.calvono.library.utils

import android.app.Activity
import android.content.Context
import com.calvono.library.statusbar.StatusBarUtils

/**
 * 状态栏: the calls the pages make, over StatusBarUtils.
 */
object StatusBar {

    /**
     * @param darkContent dark text and icons on the status bar
     * @param translucent the content is laid out under the status bar
     */
    fun setStatusBar(activity: Activity, darkContent: Boolean, statusBarColor: Int, translucent: Boolean) {
        if (translucent) StatusBarUtils.setImmersiveMode(activity)
        activity.window.statusBarColor = statusBarColor
        StatusBarUtils.setStatusBarColorDarkMode(activity, darkContent)
    }

    /**
     * In px; 0 without a context.
     */
    fun getStatusBarHeight(context: Context?): Int =
        if (context == null) 0 else StatusBarUtils.getStatusBarHeight(context.resources)
}
