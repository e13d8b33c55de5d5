package com.calvono.routercenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由工具类
 *
 */
object RouteUtils {

    /**
     * 页面跳转
     * @param context  Context
     * @param bundle Bundle
     * @param path 路由路径
     */
    fun startActivity(
        context: Context? = null,
        bundle: Bundle? = null,
        path: String,
        requestCode: Int = -1
    ) {
        // Without a context, ARouter starts the page from its application context, so no result
        // can come back.
        if (context == null) {
            ARouter.getInstance().build(path)
                .with(bundle)
                .navigation()
        } else {
            val postcard = ARouter.getInstance().build(path)
                .with(bundle)
            // A result is only requested for an Activity and a non-default requestCode; -1 means
            // no result and any other context falls back to a plain start.
            if (requestCode != -1 && context is Activity) {
                postcard.navigation(context, requestCode)
            } else {
                postcard.navigation(context)
            }
        }
    }

    /**
     * 注入依赖
     */
    fun inject(target: Any) {
        // Fills the target's ARouter-injected fields from the route extras.
        ARouter.getInstance().inject(target)
    }

    /**
     * 根据路由地址创建 Fragment
     * @param context Context
     * @param path 路由路径
     * @param bundle 参数
     * @return Fragment
     */
    fun getFragment(context: Context?, path: String, bundle: Bundle? = null): Fragment {
        // The cast throws if the path does not resolve to a Fragment route.
        return ARouter.getInstance().build(path).with(bundle).navigation(context) as Fragment
    }

    /**
     * 根据路由地址创建 Fragment
     * @param path 路由路径
     * @param bundle 参数
     * @return Fragment
     */
    fun getFragment(path: String, bundle: Bundle? = null): Fragment {
        return ARouter.getInstance().build(path).with(bundle).navigation() as Fragment
    }

}
