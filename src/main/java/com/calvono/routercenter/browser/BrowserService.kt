package com.calvono.routercenter.browser

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.calvono.routercenter.home.Detail

/**
 * 浏览器 Provider
 *
 */
interface BrowserService : IProvider {

    /**
     * 打开浏览器
     * @param context Context
     * @param webPageUrl 网址
     * @param webPageTitle 标题
     * @param isHideToolbar 是否隐藏 Toolbar
     * @param isResult
     */
    fun openBrowser(
        context: Context,
        webPageUrl: String,
        webPageTitle: String = "",
        isHideToolbar: Boolean = false,
        isResult: Boolean = false
    )

    /**
     * 页面路由跳转
     * @param itemBean 推荐列表实体 Bean
     */
    fun jumpToOther(itemBean: Detail)
}
