/*
 * Routes navigation requests. It opens the ARouter web page route with URL, title and flags, and
 * sends Detail items to inner pages, a web page or a WeChat mini program according to the terminal
 * type. Every Detail dispatch uses the context stored by init and dereferences it with !!, so init
 * must run before jumpToOther.
 */
package com.calvono.common.provider

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.library.ext.showToast
import com.calvono.routercenter.browser.BrowserService
import com.calvono.routercenter.detail.openPlayDetail
import com.calvono.routercenter.home.Detail
import com.calvono.routercenter.mine.openAuthor
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class BrowserServiceImpl : BrowserService {
    private var mContext: Context? = null

    override fun openBrowser(
        context: Context,
        webPageUrl: String,
        webPageTitle: String,
        isHideToolbar: Boolean,
        isResult: Boolean
    ) {
        // Each argument goes to the /web/webview route as a bundle entry keyed by its parameter
        // name.
        val bundle = Bundle()
        bundle.putString("webPageUrl", webPageUrl)
        bundle.putString("webPageTitle", webPageTitle)
        bundle.putBoolean("isHideToolbar", isHideToolbar)
        bundle.putBoolean("isResult", isResult)
        ARouter.getInstance().build("/web/webview").with(bundle).navigation(context)
    }

    override fun jumpToOther(itemBean: Detail) {
        // Terminal types other than these three take no action.
        when (itemBean.terminalType) {
            "inner" -> {  //内部页面
                // Content type 11 opens a play detail and 12 opens an author page, both with the
                // paramDic id; a null paramDic skips the call, and any other type only shows a
                // toast.
                when (itemBean.contentType) {
                    11 -> itemBean.paramDic?.run {
                        openPlayDetail(mContext!!, this.id)
                    }
                    12 -> {
                        itemBean.paramDic?.run {
                            openAuthor(mContext!!, this.id)
                        }
                    }
                    else -> showToast("contentType--" + itemBean.contentType)
                }
            }
            "H5" -> {  //跳转H5地址
                // A missing accessUrl is passed as an empty string.
                openBrowser(mContext!!, itemBean.accessUrl ?: "", itemBean.title)
            }
            "program" -> {  //跳转小程序
                gotoMiniProgram(mContext!!, itemBean.accessUrl)
            }
        }
    }

    private fun gotoMiniProgram(context: Context, url: String?) {
        //小程序打开
        val iwxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        //原始id
        req.userName = "MINI_PROGRAM_ORIGINAL_ID"
        req.path = url // 小程序页面路径
        // 0-正式版，1-测试版，2-体验版
        req.miniprogramType = 0
        iwxapi.sendReq(req)
    }

    override fun init(context: Context) {
        mContext = context
    }
}
