/*
 * Shows one screen for sign-up, forgotten password and password reset, chosen by the type value
 * taken from the launching intent. initView injects type before the view model is first touched,
 * so the model is built with that type and the title matches it. initData watches two request
 * streams in the model. A result on either stream closes the screen. Their network states switch
 * between the loading and content views, and a failure appears as a toast. Clicks go to the
 * model's submit, send-code and clear actions, and a checkbox toggles whether the password is
 * shown.
 */
package com.calvono.login.ui

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.calvono.common.base.BaseActivity
import com.calvono.library.ext.showToast
import com.calvono.library.resources.ResUtils
import com.calvono.login.R
import com.calvono.login.databinding.ActivitySignUpBinding
import com.calvono.login.model.SignUpModel
import com.calvono.network.utils.EventObserver
import com.calvono.network.utils.Status
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.user.SignState
import com.calvono.ui.stateview.showContent
import com.calvono.ui.stateview.showLoading
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * @Description: 找回密码/注册/重置密码 页面
 */

class SignUpActivity : BaseActivity<ActivitySignUpBinding>() {

    // Filled from the "type" intent extra by SignUpActivity$$ARouter$$Autowired
    @JvmField
    var type: Int = 0

    /**
     * Koin creates the model lazily on first access and passes it whatever type holds at that
     * moment. Later changes to type do not reach the model.
     */
    private val signModel: SignUpModel by viewModel { parametersOf(type) }

    private var title: String = ""

    override fun getLayoutId(): Int = R.layout.activity_sign_up

    override fun initView(savedInstanceState: Bundle?) {
        // This call must come first. The next lines touch signModel and so create it, and
        // injecting afterwards would build the model with the default type of 0.
        RouteUtils.inject(this)
        mBinding.onClick = this
        mBinding.model = signModel

        // SIGN_FORGET and SIGN_RESET get their own titles. Any value matching neither constant
        // falls to the sign-up title.
        title = when (type) {
            SignState.SIGN_FORGET -> ResUtils.getString(R.string.login_forget_password)
            SignState.SIGN_RESET -> ResUtils.getString(R.string.login_reset_password)
            else -> ResUtils.getString(R.string.login_sign_up_now)
        }
        mBinding.titleBar.setTitle(title)
    }

    override fun initData() {
        // A reset result and a sign-up result both close the screen. The value they carry is not
        // used here.
        signModel.resetPassword.data.observe(this, Observer { userProfile ->
            // 重置密码成功
            finish()
        })

        signModel.signData.data.observe(this, Observer {
            finish()
        })

        // On failure the error text is shown, or an empty toast when it is null. The content view
        // is then restored so the screen is not left on the loading view.
        signModel.resetPassword.networkState.observe(this, EventObserver {
            when (it.status) {
                Status.RUNNING -> showLoading()
                Status.SUCCESS -> showContent()
                Status.FAILED -> {
                    showToast(it.errorMessage ?: "")
                    showContent()
                }
            }
        })

        signModel.signData.networkState.observe(this, EventObserver {
            when (it.status) {
                Status.RUNNING -> showLoading()
                Status.SUCCESS -> showContent()
                Status.FAILED -> {
                    showToast(it.errorMessage ?: "")
                    showContent()
                }
            }
        })

    }

    override fun onClick(v: View?) {
        // Base-class click handling runs before the ids below are checked.
        super.onClick(v)
        when (v?.id) {
            R.id.tv_submit -> signModel.submit()
            R.id.tv_send_code -> signModel.sendCode()
            // Setting the observable field to an empty string empties the email-or-phone value
            // held by the bound model.
            R.id.iv_clear -> signModel.mEmailOrPhone.set("")
        }
    }

    override fun initListener() {
        mBinding.ivEye.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // 显示密码
                mBinding.inputItemPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                //隐藏密码
                mBinding.inputItemPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

}
