/*
 * Runs a one-tap phone-number login on the JVerification SDK auth page, which this activity styles
 * and extends with custom views. A result code of 6000 sends the SDK content to
 * LocalLoginModel.submit. The WeChat button starts WechatManager authorization, and the
 * WechatLoginEvent that follows goes through exchangeDatas to WeChatLoginModel. initListener
 * observes each model's data and networkState: a result or a failure dismisses the SDK page and
 * finishes the activity, while loading states toggle the state view.
 */
package com.calvono.login.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.VerifyListener
import com.calvono.common.base.BaseActivity
import com.calvono.common.utils.WechatManager
import com.calvono.library.ext.showToast
import com.calvono.library.utils.DisplayUtil
import com.calvono.library.utils.StatusBar
import com.calvono.login.R
import com.calvono.login.databinding.LocalLoginLayoutBinding
import com.calvono.login.model.LocalLoginModel
import com.calvono.login.model.WeChatLoginModel
import com.calvono.login.service.AccountManager
import com.calvono.login.service.WechatLoginEvent
import com.calvono.network.utils.Status
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.user.openPhoneLoginActivity
import com.calvono.ui.stateview.showContent
import com.calvono.ui.stateview.showLoading
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocalLoginActivity : BaseActivity<LocalLoginLayoutBinding>() {

    private val localLoginModel: LocalLoginModel by viewModel()
    private val weChatLoginModel: WeChatLoginModel by viewModel()

    override fun getLayoutId(): Int = R.layout.local_login_layout

    override fun initStatusBar() {
        StatusBar.setStatusBar(this, true, Color.TRANSPARENT, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        RouteUtils.inject(this)
        // Opens the SDK auth page right away; after that this activity only reacts to SDK
        // callbacks and to the observers set in initListener.
        initJiGuang()
    }

    override fun initListener() {
        // On a successful local login the result is stored through AccountManager; the !! throws
        // if the LiveData ever emits null.
        localLoginModel.getLoginData().data.observe(this, Observer {
            AccountManager.loginSuccess(it!!)
            JVerificationInterface.dismissLoginAuthActivity()
            finish()
        })
        // RUNNING and SUCCESS only toggle the loading view; FAILED shows the message, or an empty
        // toast when none is set, then closes both the SDK page and this activity.
        localLoginModel.getLoginData().networkState.observe(this, Observer {
            it?.run {
                when (it.status) {
                    Status.RUNNING -> showLoading()
                    Status.SUCCESS -> showContent()
                    Status.FAILED -> {
                        showToast(it.errorMessage ?: "")
                        showContent()
                        JVerificationInterface.dismissLoginAuthActivity()
                        finish()
                    }
                }
            }

        })
        // Unlike the local login observer, this one does not call AccountManager; it only closes
        // the SDK page and the activity.
        weChatLoginModel.wechatLoginData.data.observe(this@LocalLoginActivity, Observer {
            JVerificationInterface.dismissLoginAuthActivity()
            finish()
        })
        weChatLoginModel.wechatLoginData.networkState.observe(this@LocalLoginActivity, Observer {
            it?.run {
                when (it.status) {
                    Status.RUNNING -> showLoading()
                    Status.SUCCESS -> showContent()
                    Status.FAILED -> {
                        showToast(it.errorMessage ?: "")
                        showContent()
                        JVerificationInterface.dismissLoginAuthActivity()
                        finish()
                    }
                }
            }

        })
    }

    private fun initJiGuang() {
        // The custom UI must be set before loginAuth so that the page it opens uses this config.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig());
        JVerificationInterface.loginAuth(
            this,
            object : VerifyListener {
                override fun onResult(code: Int, content: String?, operator: String?) {
                    // content carries the login token on success, so it is not logged
                    Log.d("xxx", "operator=$operator,code=$code")
                    // Only code 6000 submits content to the local login model; every other code
                    // finishes the activity with no message.
                    if (code == 6000) {
                        localLoginModel.submit(content!!)
                    } else {
                        finish()
                    }
                }
            })
    }

    /**
     * Builds the auth page style. Colors are ARGB literals such as 0xffd0d0d9, which exceed
     * Int.MAX_VALUE and so are Long in Kotlin; toInt() keeps the same 32 bits as a negative Int.
     */
    private fun getFullScreenPortraitConfig(): JVerifyUIConfig {
        val uiConfig = JVerifyUIConfig.Builder()
        uiConfig.setSloganTextColor(0xffd0d0d9.toInt())
        uiConfig.setLogoOffsetY(103)
        uiConfig.setNumFieldOffsetY(190)
        uiConfig.setNumberSize(20)
        uiConfig.setNumberTextBold(true)
        //隐私的勾选 true为默认勾选
        uiConfig.setPrivacyState(true)
        uiConfig.setNavTransparent(true);
        uiConfig.setNavReturnImgPath("ic_back")
        uiConfig.setCheckedImgPath(null)
        uiConfig.setNumberColor(0xff222328.toInt())
        uiConfig.setLogBtnImgPath("shape_button_bg")
        uiConfig.setLogBtnTextColor(0xffffffff.toInt())
        uiConfig.setLogBtnTextSize(15)
        uiConfig.setLogBtnText("本机号码一键登录");
        uiConfig.setLogBtnOffsetY(255)
        uiConfig.setLogBtnWidth(300)
        uiConfig.setLogBtnHeight(45)
        uiConfig.setAppPrivacyColor(0xffbbbcc5.toInt(), 0xff8998ff.toInt())
        //隐私前置和后置
        uiConfig.setPrivacyText("登录即同意《", "", "", "》并授权示例应用获取本机号码")
        uiConfig.setPrivacyCheckboxHidden(true)
        //自适应居中
        uiConfig.setPrivacyTextCenterGravity(true)
        uiConfig.setPrivacyTextSize(12)
        // Both helpers add views to the builder, so they must run before build().
        setLoginType(uiConfig)
        setLoginClose(uiConfig)
        return uiConfig.build()
    }

    private fun setLoginType(uiConfig: JVerifyUIConfig.Builder) {
        // Inflated with a null parent, so its layout params are set by hand; the 430dp top margin
        // positions the row on the auth page.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_login_type, null)
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, DisplayUtil.dp2px(430f), 0, 0)
        view.layoutParams = layoutParams
        view.findViewById<TextView>(R.id.tv_phone_login).setOnClickListener {
            openPhoneLoginActivity(this)
            JVerificationInterface.dismissLoginAuthActivity()
            finish()
        }
        // WeChat authorization leaves both pages open; its result comes back later through
        // exchangeDatas.
        view.findViewById<TextView>(R.id.tv_wx_login).setOnClickListener {
            WechatManager.empowerWechat(this)
        }
        uiConfig.addCustomView(
            view,
            true
        ) { _, _ -> }
    }


    private fun setLoginClose(uiConfig: JVerifyUIConfig.Builder) {
        val view = LayoutInflater.from(this).inflate(R.layout.close_login, null)
        // The nav-bar close icon dismisses the auth page before finishing this activity.
        uiConfig.addNavControlView(
            view
        ) { _, _ ->
            JVerificationInterface.dismissLoginAuthActivity()
            finish()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_login, R.id.tv_phone_login -> {

            }
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * MAIN delivery means this runs on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exchangeDatas(event: WechatLoginEvent) {
        // toString() on a null code yields the four-letter text null, which is passed to the model
        // as it is.
        weChatLoginModel.exchangeDatas(event.getCode().toString())
    }

}
