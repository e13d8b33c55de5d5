/*
 * Shows one web page in a full activity: onCreate injects the launch extras, sets the status bar
 * and layout, then initView resolves the URL and hands the WebView to WebUtils along with the two
 * client subclasses below. The title bar follows isHideToolbar and webPageTitle, isResult decides
 * what leaving reports to the caller, and WebUtils also receives resume, destroy and key events.
 */
package com.calvono.webview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.library.utils.LocalUtils
import com.calvono.library.utils.StatusBar
import com.calvono.ui.title.NavigationBar
import com.calvono.webview.databinding.ActivityWebViewBinding

/**
 * WebView页面
 */
class WebViewActivity : AppCompatActivity() {
    /**
     * Bound by setContentView in onCreate; being lateinit, reading it earlier throws.
     */
    lateinit var mBinding: ActivityWebViewBinding
    /**
     * Stays null until initView runs, so the lifecycle callbacks reach it only through null
     * checks.
     */
    private var baseWebUtils: WebUtils? = null

    /**
     * Filled by the injector; when true the title bar is set to GONE.
     */
    @JvmField
    var isHideToolbar = false

    /**
     * When true, leaving through onBackPressed hands RESULT_OK to the calling screen.
     */
    @JvmField
    var isResult = false

    @JvmField
    var webPageTitle: String? = ""

    /**
     * Must come in the intent: a missing extra makes the injector store null, and the !! in
     * initView then throws.
     */
    @JvmField
    var webPageUrl: String? = ""

    /**
     * The activity's resources are resolved through the context LocalUtils.setLocale returns
     * instead of the one passed in.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocalUtils.setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this) // ARouter注解自动注入。
        initStatusBar() // 沉浸式状态栏
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // initView reads both the injected fields and mBinding, so it can only run after the two
        // steps above.
        initView()
        initData()
        initListener()
        initTitleBar()
    }

    private fun initView() {
        baseWebUtils = WebUtils()
        // 相对地址拼接到BASE_URL后面
        val url = if (webPageUrl!!.contains("http")) webPageUrl!! else WebConstant.BASE_URL + webPageUrl
        // For example "news/list.html" loads WebConstant.BASE_URL followed by that text, while any
        // value containing "http" is loaded unchanged.
        baseWebUtils?.init(this, mBinding.web, url)
        // Assigned after init, so if init installed clients of its own, these replace them.
        baseWebUtils?.getWebView()?.webViewClient = MyWebViewClient()
        baseWebUtils?.getWebView()?.webChromeClient = MyWebChromeClient()
        setNormalToolbarView()
    }

    /**
     * 沉浸式状态栏
     */
    private fun initStatusBar() {
        StatusBar.setStatusBar(this, true, Color.TRANSPARENT, false)
    }

    /**
     * 作用：设置标题栏的显示与标题。
     */
    private fun setNormalToolbarView() {
        mBinding.titleBar.visibility = if (isHideToolbar) View.GONE else View.VISIBLE
        mBinding.titleBar.title = webPageTitle
    }

    /**
     * 点击事件
     */
    private fun initTitleBar() {
        // The navigation tap goes through onBackPressed, so the isResult check applies to it too.
        findViewById<NavigationBar>(R.id.title_bar)?.navListener = View.OnClickListener { this@WebViewActivity.onBackPressed() }
    }

    override fun onResume() {
        baseWebUtils?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // WebUtils gets its destroy call before the activity's own teardown.
        baseWebUtils?.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (isResult)// 判断是否有数据返回
            setResult(Activity.RESULT_OK) //RESULT_OK = -1 // 把数据返回给前一个界面。
        super.onBackPressed()
    }

    /**
     * 作用：先交给WebView处理按键事件。
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When WebUtils reports the key as handled it is consumed here and the activity's default
        // handling never starts; otherwise super handles it.
        if (baseWebUtils != null) {
            if (baseWebUtils!!.handleKeyEvent(keyCode, event)) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 获取数据
     */
    private fun initData() {

    }

    /**
     * 设置监听
     */
    private fun initListener() {

    }

    inner class MyWebViewClient : WebViewClient() {

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Cancelling stops the load on any certificate error, so such a page is never shown
            // and the user gets no choice to continue.
            handler?.cancel()
        }
    }

    inner class MyWebChromeClient : WebChromeClient() {
        /**
         * Returning true marks the alert as handled, so WebView shows no dialog of its own; the
         * result is confirmed so the page's script goes on.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            result?.confirm()
            return true
        }
    }
}
