/*
 * Runs the phone-number login screen: it binds the layout to a phone-login view model and sends
 * taps to sending a code, submitting, switching to local login or starting WeChat authorization.
 * The phone and WeChat view models each expose a data stream and a network-state stream. The state
 * streams switch between loading and content and toast any failure, while the data streams close
 * the screen. The WeChat result arrives as an event-bus message, and its code is passed to the
 * WeChat model to exchange.
 */
package com.calvono.login.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import cn.jiguang.verifysdk.api.JVerificationInterface

import com.calvono.common.base.BaseActivity
import com.calvono.common.utils.WechatManager
import com.calvono.library.ext.showToast
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.StatusBar
import com.calvono.login.R
import com.calvono.login.databinding.PhoneLoginLayoutBinding
import com.calvono.login.model.PhoneLoginModel
import com.calvono.login.model.WeChatLoginModel
import com.calvono.login.service.AccountManager
import com.calvono.login.service.WechatLoginEvent
import com.calvono.network.utils.Status
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.openBrowser
import com.calvono.routercenter.user.openLocalLoginActivity
import com.calvono.ui.stateview.showContent
import com.calvono.ui.stateview.showLoading

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneLoginActivity : BaseActivity<PhoneLoginLayoutBinding>() {

    /**
     * Both view models are resolved lazily by Koin, scoped to this activity.
     */
    private val phoneLoginModel: PhoneLoginModel by viewModel()
    private val weChatLoginModel: WeChatLoginModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.phone_login_layout
    }

    override fun initStatusBar() {
        StatusBar.setStatusBar(this, true, Color.TRANSPARENT, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        RouteUtils.inject(this)
        // Setting this activity as the layout's click handler sends every bound tap to onClick
        // below.
        mBinding.onClick = this
        mBinding.model = phoneLoginModel
        mBinding.tvAgreement.text = getSpannableString()
        // ClickableSpan only receives taps when LinkMovementMethod is set, and the transparent
        // highlight stops a tapped range from showing a selection background.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    override fun initListener() {
        // A phone login or sign-up result goes to AccountManager before the screen closes.
        phoneLoginModel.getSignOrLoginData().data.observe(this, Observer {
            AccountManager.loginSuccess(it)
            finish()
        })

        // Null states are ignored, and a failure with no message toasts an empty string before the
        // content view returns.
        phoneLoginModel.getSignOrLoginData().networkState.observe(this, Observer {
            it?.also {
                when (it.status) {
                    Status.RUNNING -> showLoading()
                    Status.SUCCESS -> showContent()
                    Status.FAILED -> {
                        it.errorMessage.orEmpty().showToast()
                        showContent()
                    }
                }
            }
        })

        // A WeChat success closes the JVerification auth page and this screen without calling
        // AccountManager here.
        weChatLoginModel.wechatLoginData.data.observe(this, Observer {
            JVerificationInterface.dismissLoginAuthActivity()
            finish()
        })

        weChatLoginModel.wechatLoginData.networkState.observe(this, Observer {
            it?.also {
                when (it.status) {
                    Status.RUNNING -> showLoading()
                    Status.SUCCESS -> showContent()
                    // Unlike a phone failure, a WeChat failure also closes both the auth page and
                    // this screen.
                    Status.FAILED -> {
                        it.errorMessage.orEmpty().showToast()
                        showContent()
                        JVerificationInterface.dismissLoginAuthActivity()
                        finish()
                    }
                }
            }
        })
    }

    /**
     * Builds the agree, agreement, and, privacy text. Each start and end is the builder length
     * before and after one append, so a span covers only that piece. For example, a 5-character
     * lead and a 6-character title give the range 5 to 11.
     */
    private fun getSpannableString(): CharSequence {
        val builder = SpannableStringBuilder()

        builder.append(resources.getString(R.string.user_agree))
        var color = ContextCompat.getColor(this, R.color.main_color)

        var start = builder.length
        builder.append(resources.getString(R.string.user_agreement))
        var end = builder.length

        builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                openBrowser(this@PhoneLoginActivity, "web/#/user/agreement", ResUtils.getString(R.string.agreement))
            }

            // Drops the default link underline and repaints the range in the main color, so it
            // matches the ForegroundColorSpan.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@PhoneLoginActivity, R.color.main_color)
            }

        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(resources.getString(R.string.user_and))

        // The privacy range reuses the same color resource as the agreement range.
        color = ContextCompat.getColor(this, R.color.main_color)

        start = builder.length
        builder.append(resources.getString(R.string.user_privacy_statement))
        end = builder.length

        builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                openBrowser(this@PhoneLoginActivity, "web/#/privacy/policy", ResUtils.getString(R.string.privacy_policy))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@PhoneLoginActivity, R.color.main_color)
            }

        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }

    /**
     * The base handler runs first. A null view matches no id, so nothing else happens.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.bt_login -> phoneLoginModel.submit()
            R.id.tv_send_code -> phoneLoginModel.sendCode()
            R.id.tv_local_login -> {
                // Finishing after opening local login keeps this screen out of the back stack.
                openLocalLoginActivity(this)
                finish()
            }
            R.id.tv_wx_login -> WechatManager.empowerWechat(this)
        }
    }

    /**
     * Delivered on the main thread, so the model call and the LiveData updates it triggers happen
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exchangeDatas(event: WechatLoginEvent) {
        weChatLoginModel.exchangeDatas(event.getCode().toString())
    }
}
