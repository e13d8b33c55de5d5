/*
 * Registers the app with the WeChat SDK and starts a WeChat login request with the snsapi_userinfo
 * scope. When WeChat is not installed, it shows a toast asking the user to install it first.
 */
package com.calvono.common.utils

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatManager {
    val TAG: String = WechatManager::class.java.simpleName

    fun registerWechat(context: Context) {
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true).registerApp("YOUR_WECHAT_APP_ID")
    }

    fun empowerWechat(context: Context) {
        val api =
            WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        if (api.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "com.calvono.zzsp"
            api.sendReq(req)
        } else {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_LONG).show()
        }
    }
}
