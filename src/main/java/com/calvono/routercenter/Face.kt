/*
 * Looks up the BrowserService provider registered at the BROWSER route through ARouter and
 * forwards openBrowser and jumpToOther calls to it with their arguments unchanged; every call
 * repeats the lookup, and the cast requires that a BrowserService is registered at that path.
 */
package com.calvono.routercenter

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.routercenter.browser.BrowserService
import com.calvono.routercenter.home.Detail

private const val BROWSER_GROUP = "browser"

/**
 * Resolves to "/browser/browser"; ARouter takes the first path segment, BROWSER_GROUP, as the
 * route group.
 */
const val BROWSER = "/$BROWSER_GROUP/browser"

/**
 * 浏览器跳转入口
 */
fun openBrowser(
    context: Context,
    webPageUrl: String,
    webPageTitle: String = "",
    isHideToolbar: Boolean = false,
    isResult: Boolean = false
) =
    buildBrowserService().openBrowser(
        context,
        webPageUrl,
        webPageTitle,
        isHideToolbar,
        isResult
    )

/**
 * 页面路由
 */
fun jumpToOther(itemBean: Detail) = buildBrowserService().jumpToOther(itemBean)

/**
 * 创建 BrowserService IProvider
 * @return BrowserService
 */
fun buildBrowserService() =
    ARouter.getInstance().build(BROWSER).navigation() as BrowserService
