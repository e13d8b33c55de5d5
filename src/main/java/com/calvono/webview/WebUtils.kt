/*
 * Drives one shared AgentWeb page. init, from an activity or a fragment, syncs a token cookie,
 * loads the URL into the given layout, registers the script bridge and applies WebView settings.
 * The other public methods forward key, back and lifecycle calls to that page and throw until init
 * has run. onDestroy drops the page and the bridge, so the next init starts fresh.
 */
package com.calvono.webview

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.calvono.library.log.LogUtil
import com.calvono.network.BuildConfig
import com.calvono.routercenter.user.getToken
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig

class WebUtils {
    /**
     * Null before init and after onDestroy, and checkAgentWeb makes the forwarding methods throw
     * in that state.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Name under which the bridge object is exposed to page script.
     */
    private val JS_WEB_KEY = "Zgctv"

    /**
     * One shared instance, so a second init replaces the page held from the first.
     */
    private object SingletonProvider {
        val holder = WebUtils()
    }

    /**
     * Cached bridge kept until onDestroy; a later context passed to getJsObject is ignored while
     * it exists.
     */
    private var jsObject: JavaScriptObject? = null

    companion object {

        val instance = SingletonProvider.holder
    }

    fun init(
        activity: Activity,
        web: LinearLayout,
        url: String,
    ) {
        // Synced before go(url) so the first request can carry the token cookie.
        syncCookie()
        agentWeb = AgentWeb.with(activity)
            .setAgentWebParent(
                web, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(0, 0)
            .createAgentWeb()
            .ready()
            .go(url)

        setJsWebInfo(activity)
        initWebSetting(agentWeb?.agentWebSettings?.webSettings!!)
    }

    fun init(
        fragment: Fragment,
        web: LinearLayout,
        url: String,
    ) {
        syncCookie()
        agentWeb = AgentWeb.with(fragment)
                .setAgentWebParent(
                        web, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                )
                )
                .useDefaultIndicator(0, 0)
                .createAgentWeb()
                .ready()
                .go(url)

        // fragment.context is null for a detached fragment, so init throws in that case.
        setJsWebInfo(fragment.context!!)
        initWebSetting(agentWeb?.agentWebSettings?.webSettings!!)
    }

    private fun initWebSetting(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false  // 不需要显示放大缩小按钮
        settings.databaseEnabled = true

        settings.domStorageEnabled = true  // 开启 DOM storage 功能
        settings.setGeolocationEnabled(true)
        settings.setAppCacheEnabled(true)

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true

        // The strict comparison applies the mixed-content mode only from API 22 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Appends the marker only if absent, e.g. "X" becomes "X; zgctv"; the append below runs
        // every time.
        val ua = settings.userAgentString
        if (!ua.contains("zgctv")) {
            settings.userAgentString = "$ua; zgctv"
        }


        settings.userAgentString =
            settings.userAgentString + "; " + "zgctv;" + "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.146 Mobile Safari/537.36"
        // 设置 WebView 是否允许进行远程调试 (debug builds only)
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
    }

    /**
     * params is inserted verbatim, so strings need their own quotes, e.g. ("f", "'a',1") gives
     * javascript:f('a',1) and ("f", "") gives javascript:f().
     */
    fun quickCallJs(methodName: String, params: String) {
        val builder = StringBuilder()
        builder.append("javascript:")
        builder.append(methodName)
        if (TextUtils.isEmpty(params)) {
            builder.append("()")
        } else {
            builder.append("(")
            builder.append(params)
            builder.append(")")
        }
        LogUtil.i("JSTAG", "js = $builder")
        this.getWebView().loadUrl(builder.toString())
    }

    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        checkAgentWeb()
        return agentWeb!!.handleKeyEvent(keyCode, event)
    }

    fun onResume() {
        checkAgentWeb()
        agentWeb!!.webLifeCycle.onResume()
    }

    fun onPause() {
        checkAgentWeb()
        agentWeb!!.webLifeCycle.onPause()
    }

    /**
     * Web 页面处理返回按钮。
     */
    fun back(): Boolean {
        this.checkAgentWeb()
        return this.agentWeb!!.back()
    }

    fun getWebView(): WebView {
        this.checkAgentWeb()
        return this.agentWeb!!.webCreator.webView
    }

    fun onDestroy() {
        checkAgentWeb()
        agentWeb!!.webLifeCycle.onDestroy()
        // The bridge and the page belong to the destroyed screen; the next init builds new ones.
        jsObject = null
        agentWeb = null
    }

    private fun setJsWebInfo(context: Context) {
        this.checkAgentWeb()
        this.syncCookie()
        // Reuses any cached bridge, so re-init without onDestroy keeps the old bridge and its old
        // WebView.
        this.agentWeb!!.jsInterfaceHolder.addJavaObject(JS_WEB_KEY, this.getJsObject(context))
    }

    private fun syncCookie() {
        // The cookie text is "token=" followed by the token, e.g. token=abc123.
        var cookie = "token="
        cookie += getToken()
        AgentWebConfig.syncCookie(WebConstant.BASE_URL, cookie)
    }

    fun getJsObject(context: Context): JavaScriptObject {
        if (this.jsObject == null) {
            this.jsObject = JavaScriptObject(context, getWebView())
        }
        return this.jsObject!!
    }

    /**
     * Throws NullPointerException so that callers see init was never run.
     */
    private fun checkAgentWeb() {
        if (this.agentWeb == null) {
            throw NullPointerException("first init() ")
        }
    }
}
