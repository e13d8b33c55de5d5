/*
 * Receives WeChat SDK callbacks after an authorization or share request and turns them into an app
 * event or a toast. onCreate and onNewIntent both pass the incoming intent to the SDK, which
 * reports results back through onResp. A successful authorization copies the response fields into
 * a WechatLoginEvent posted on the default EventBus. Share results become a toast message. Each
 * call to onResp ends by finishing the activity.
 */
package com.calvono.login.wxapi

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.calvono.library.ext.showToast
import com.calvono.login.service.WechatLoginEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private val TAG = WXEntryActivity::class.java.name

    private lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        /*设置白色窗口背景*/
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so later reads of intent, as in onResp, see this
        // delivery rather than the one that started the activity.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests coming from WeChat are ignored, and the activity is not finished for them.
     */
    override fun onReq(baseReq: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        /*获取回调结果，并返回到应用界面*/
        when (baseResp?.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                val extras = intent.extras
                // Only success and user cancel are handled. Any other authorization code posts no
                // event and shows no toast before the activity finishes.
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        // The cast holds because this branch is only reached when the response
                        // type is COMMAND_SENDAUTH.
                        val resp = baseResp as SendAuth.Resp
                        val wechatLoginEvent = WechatLoginEvent()
                        wechatLoginEvent.setCode(resp.code)
                        wechatLoginEvent.setAuthResult(resp.authResult)
                        wechatLoginEvent.setCountry(resp.country)
                        wechatLoginEvent.setLang(resp.lang)
                        wechatLoginEvent.setState(resp.state)
                        wechatLoginEvent.setUrl(resp.url)
                        EventBus.getDefault().post(wechatLoginEvent)
                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        showToast("取消登录")
                    }
                }
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                // Any error code not listed here falls to the generic share-failed message.
                val message = when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> "分享成功"
                    BaseResp.ErrCode.ERR_USER_CANCEL -> "取消分享"
                    BaseResp.ErrCode.ERR_AUTH_DENIED -> "未获取分享权限"
                    BaseResp.ErrCode.ERR_UNSUPPORT -> "不支持的分享类型"
                    else -> "分享失败"
                }
                showToast(message)
            }
        }
        // This runs for every response type, including ones that neither branch matches.
        finish()
    }
}
