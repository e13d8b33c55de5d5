/*
 * Adjusts an activity's status bar, navigation bar, system UI flags, window flags and action bar
 * to give black, transparent, immersive or full-screen looks. Each method writes straight to the
 * window, its decor view or a given view, with API-level checks around calls that older platforms
 * lack. fullScreen adds FLAG_LAYOUT_NO_LIMITS and hides the action bar. blackStatusBar and
 * transparentStatusBar replace the visibility flags and clear that window flag. The only state is
 * navigationBarColor, which blackStatusBar caches and then reapplies to every activity.
 */
package com.calvono.library.statusbar

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

object StatusBarUtils {
    /**
     * This value is shared by all activities because it lives in an object, and it stays null
     * until the first blackStatusBar call on API 21+.
     */
    private var navigationBarColor:Int? = null
    /**
     * 设置状态栏文字颜色
     * 解决部分系统不适配非主流类型机型
     */
    fun setStatusBarColorDarkMode(activity: Activity, darkMode: Boolean) {
        // When the API level is below 23 (M), or when isXiaoMi() is true, the StatusBarCompatOther
        // path is taken; every other case is API 23+ and uses StatusBarCompatMarshmallow.
        if (StatusBarCompatOther.isXiaoMi() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            StatusBarCompatOther.setStatusBarDarkMode(activity, darkMode)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompatMarshmallow.setStatusBarDarkMode(activity, darkMode)
        }
    }

    /**
     * 获取状态栏高度
     * 需要注意的是，单位为px
     */
    fun getStatusBarHeight(resources: Resources): Int =
        resources.getIdentifier("status_bar_height", "dimen", "android")
            .let {
                // getIdentifier returns 0 when the dimen is missing, so the height falls back to 0
                // px instead of the lookup failing.
                if (it > 0) {
                    resources.getDimensionPixelSize(it)
                } else 0
            }

    /**
     * 设置状态栏或底部导航栏为沉浸模式
     */
    fun setImmersiveMode(activity: Activity, transparent: Boolean = false) {
        activity.window?.let {
            // The new flags are ORed into the existing ones, so flags set earlier are kept, unlike
            // transparentStatusBar, which overwrites them.
            it.decorView.systemUiVisibility = it.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (transparent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.statusBarColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * 黑色状态栏，按需显示或隐藏 ActionBar
     * @param activity
     * @param hideActionBar：true-隐藏ActionBar，false-显示 ACtionBar
     */
    fun blackStatusBar(activity: AppCompatActivity, hideActionBar: Boolean = false) {
        val decorView = activity.window?.decorView
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            activity.window.statusBarColor = Color.BLACK
            // The first call records the window's current navigation bar color. Later calls put
            // that recorded color back, for example after transparentStatusBar has made the bar
            // transparent.
            if(navigationBarColor==null){
                navigationBarColor = activity.window.navigationBarColor
            }else{
                activity.window.navigationBarColor = navigationBarColor!!
            }
        }
        // Plain assignment drops every other flag, so fullscreen or hide-navigation flags from
        // earlier calls are cleared.
        decorView?.systemUiVisibility=View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Undoes the FLAG_LAYOUT_NO_LIMITS that fullScreen adds.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        hideActionBar(activity,hideActionBar)
    }

    fun transparentStatusBar(activity: Activity){
        activity.window?.let {
            // Content is laid out behind both bars, but SYSTEM_UI_FLAG_HIDE_NAVIGATION is not set,
            // so both bars stay visible.
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.statusBarColor = Color.TRANSPARENT
                it.navigationBarColor = Color.TRANSPARENT
            }
            it.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * 全屏，隐藏状态栏，隐藏底部虚拟按键
     * @param activity
     * @param showInShortEdges：true 绘制到刘海屏
     * @param hideNavigation：true-隐藏，false-不隐藏
     */
    fun fullScreen(
        activity: AppCompatActivity,
        showInShortEdges: Boolean = false,
        hideNavigation: Boolean = true
    ) {
        //hide status bar and navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            activity.window.decorView.systemUiVisibility =
                if (hideNavigation) uiOption else uiOption - View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
        //draw content area to the hole screen
        if (showInShortEdges && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = activity.window.attributes
            layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            activity.window.attributes = layoutParams
        }
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // The action bar is hidden whatever arguments are passed.
        hideActionBar(activity, true)
    }

    /**
     * 决定是否显示Actionbar
     * @param activity
     * @param hideActionBar
     */
    private fun hideActionBar(activity: AppCompatActivity, hideActionBar: Boolean){
        val actionBar = activity.supportActionBar
        // Activities without a support action bar are left unchanged.
        if (actionBar != null) {
            if (hideActionBar) {
                actionBar.hide()
            } else {
                actionBar.show()
            }
        }
    }

    /**
     * 全屏，隐藏状态栏，隐藏底部虚拟按键(这是一些Android应用允许用户通过触摸屏幕动作来回复系统栏的浸入式全屏)
     * @param view: 加载内容的View
     */
    fun fullScreen(view:View?) {
        //hide status bar and navigation bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && view!=null) {
            // Only the given view's flags are replaced. No window flags, bar colors or action bar
            // are touched, and a null view does nothing.
            val uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or  //隐藏布局
                View.SYSTEM_UI_FLAG_FULLSCREEN or      //全屏
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            view.systemUiVisibility = uiOption
        }
    }
}
