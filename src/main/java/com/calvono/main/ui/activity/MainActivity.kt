/*
 * Home screen activity that hosts the bottom tabs through MainActivityLogic and runs start-up
 * work. initView reads the route extras, builds the tab logic, requests upgrade data and shows the
 * home action dialog. The upgrade result is observed in initListener and can open the update
 * screen. A new intent may show a login prompt and re-selects the tab through MainActivityLogic.
 * Pressing back twice within two seconds closes the activity.
 */
package com.calvono.main.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.calvono.common.base.BaseActivity
import com.calvono.common.base.dialog.TokenInvalidDialog
import com.calvono.common.utils.PackageUtils
import com.calvono.common.utils.WechatManager
import com.calvono.library.ext.showToast
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.StatusBar
import com.calvono.main.R
import com.calvono.main.databinding.ActivityMainBinding
import com.calvono.main.model.HomeUpdateModel
import com.calvono.main.ui.dialog.HomeActionDialog
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.update.openUpdateActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 主页
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Extras read by confirmCheck on a new intent. The prompt appears only when MESSAGE_DESC holds
     * a non-empty string.
     */
    companion object {
        /**
         * Intent 附加数据的 Key
         */
        const val MESSAGE_CODE = "messageCode"
        const val MESSAGE_DESC = "messageDesc"
    }

    /**
     * These are plain fields so the injector can assign them directly. A tabIndex of 0 selects the
     * first tab when no extra is given.
     */
    @JvmField
    var tabIndex: Int = 0

    @JvmField
    var isClearCache = false

    private val mViewModel by viewModel<HomeUpdateModel>()

    override fun initStatusBar() {
        StatusBar.setStatusBar(this, true, Color.TRANSPARENT, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Set in initView. onSaveInstanceState and onNewIntent dereference it, so they must not run
     * before initView.
     */
    private lateinit var activityLogic: MainActivityLogic

    override fun initView(savedInstanceState: Bundle?) {
        // Must come before MainActivityLogic is built, because the constructor reads tabIndex to
        // choose the starting tab.
        RouteUtils.inject(this)
        activityLogic = MainActivityLogic(this, tabIndex, mBinding, savedInstanceState)

        upgrade()
        getHomeAction()
    }

    private fun registerWechat() {
        //注册到微信
        WechatManager.registerWechat(this)
    }

    private fun getHomeAction() {
        (RouteUtils.getFragment(this, "/home/actionDialog") as HomeActionDialog).show(supportFragmentManager, "homeAction")
    }

    override fun initListener() {
        //每次打开app都检测一次更新
        mViewModel.upgradeData.data.observe(this, Observer { data ->
            if (data != null) {
                val versionName = PackageUtils.getAppVersionName(this)
                //当前版本和后台返回版本不一致
                if (versionName != data.appVersion) {
                    // Throws if the server sends a differing version without a download address.
                    val downAddress = data.downAddress!!
                    openUpdateActivity(this, downAddress, "", data.mustUp, data.upDetail)
                }
            }
        })
    }

    private fun upgrade() {
        mViewModel.upgrade()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        activityLogic.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to every fragment directly attached to this fragment manager. Nested
        // child fragments are not reached from here.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Time of the last back key release, in milliseconds. Starting at 0 means the first press
     * always shows the toast.
     */
    var keyCodeTime: Long = 0
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 shows the toast and stores 10000. A second press at 11500
            // is 1500 apart, which is under 2000, so the activity finishes.
            if (System.currentTimeMillis() - keyCodeTime < 2000) {
                finish()
            } else {
                getString(R.string.main_press_agin_exit).showToast()
            }
            // Updated on every press, so the two-second window is measured from the latest press.
            keyCodeTime = System.currentTimeMillis()

            // Returning true consumes the back key, so the default back handling never runs.
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Runs even for a null intent; confirmCheck checks for that itself.
        confirmCheck(intent)
        if (intent != null) {
            // setIntent must come first, because navigationAction reads activity.intent to find
            // the tab index.
            setIntent(intent)
            activityLogic.navigationAction()
        }

    }

    /**
     * Intent 带有错误描述时弹出登录提示
     */
    @Synchronized
    private fun confirmCheck(intent: Intent?) {
        if (intent != null && intent.hasExtra(MESSAGE_DESC)) {
            val messageCode = intent.getIntExtra(MESSAGE_CODE, 0)
            val messageDesc = intent.getStringExtra(MESSAGE_DESC)
            if (!TextUtils.isEmpty(messageDesc)) {
                confirmErrorDesc(messageDesc ?: "", messageCode)
            }
        }
    }

    @Synchronized
    private fun confirmErrorDesc(errorDesc: String, errorCode: Int) {
        val dialog = TokenInvalidDialog.newInstance()
        dialog.setContent(ResUtils.getString(R.string.main_login_use_more_features))
        dialog.setOnTokenListener(object : TokenInvalidDialog.OnTokenListener {
            override fun cancel() {
                dialog.dismiss()
            }

            // Starts the login route, then closes the prompt.
            override fun confirm() {
                com.calvono.routercenter.user.login()
                dialog.dismiss()
            }

        })
        dialog.show(supportFragmentManager, "token_invalid")
    }
}
