/*
 * Opens WebViewActivity through the router and checks the WebView it builds: the loaded URL, the
 * title bar, the token cookie, the mixed-content setting, the Zgctv JavaScript interface and back
 * handling. started polls for the next started intent, and openPage builds the activity from that
 * intent and idles the looper once so the page load runs. The WebView sits two levels down inside
 * mBinding.web, both in the activity and in WebViewFragment. Other tests check how jumpToOther
 * routes each kind of Detail and how the shared WebUtils instance works across two inits.
 */
package com.calvono.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.calvono.library.event.PaySuccessEvent
import com.calvono.routercenter.home.Detail
import com.calvono.routercenter.home.ParamDic
import com.calvono.routercenter.jumpToOther
import com.calvono.routercenter.openBrowser
import com.calvono.zgctv.testing.AppRun
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The web page opened through /browser/browser, its JS bridge, back, and jumpToOther's dispatch. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The next activity the app starts (ARouter runs its interceptors on a pool, then starts on the main thread). */
    private fun started(): Intent? {
        // Gives null after 2 seconds if nothing started; callers fail on that through !!.
        var intent: Intent? = null
        AppRun.idleUntil(2000) { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent
    }

    private fun openPage(intent: Intent): Pair<WebViewActivity, WebView> {
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle() // AgentWeb loads on the next main-loop turn
        // The WebView is the first child of the first child of mBinding.web.
        return page to (page.mBinding.web.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as WebView
    }

    @Test
    fun openBrowserShowsThePageWithItsTitleAndBridge() {
        openBrowser(app, "web/#/instructions", "Rules", isResult = true)
        val intent = started()!!
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        val (page, web) = openPage(intent)
        // A relative path is loaded under WebConstant.BASE_URL; the absolute URL in the next test
        // is loaded as given.
        assertEquals(WebConstant.BASE_URL + "web/#/instructions", shadowOf(web).lastLoadedUrl)
        assertEquals("Rules", page.mBinding.titleBar.title)
        assertEquals(View.VISIBLE, page.mBinding.titleBar.visibility)
        // The page's cookie for the base URL is expected to start with the token entry.
        assertTrue(CookieManager.getInstance().getCookie(WebConstant.BASE_URL).startsWith("token="))
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
        // an alert in the page is answered, so its script goes on
        var answered = false
        // The chrome client must confirm the JsResult; if it did not, the page's alert call would
        // not return.
        shadowOf(web).webChromeClient!!.onJsAlert(web, web.url, "Hi", JsResult { answered = true })
        assertTrue(answered)

        // the page calls window.Zgctv.showToast(json): a toast, then its callback runs in the page
        val bridge = shadowOf(web).getJavascriptInterface("Zgctv") as JavaScriptObject
        bridge.showToast("""{"params":{"content":"Signed in"},"callback":"onToast"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Signed in", ShadowToast.getTextOfLatestToast())
        // The callback named in the JSON is run by loading a javaScript: URL into the same
        // WebView.
        assertEquals("javaScript:onToast('AA')", shadowOf(web).lastLoadedUrl)

        // back goes back in the page first, then leaves it with RESULT_OK (isResult)
        shadowOf(web).pushEntryToHistory("http://web.example/a")
        shadowOf(web).pushEntryToHistory("http://web.example/b")
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // While there is history, the first back press goes back in the WebView and the activity
        // stays open.
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(page.isFinishing)
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(page.isFinishing)
        // Because the page was opened with isResult, leaving it sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    /**
     * Counts PaySuccessEvent posts received while registered.
     */
    class PaySubscriber { var paid = 0; @Subscribe fun on(e: PaySuccessEvent) { paid++ } }

    @Test
    fun absoluteUrlWithoutToolbarAndPaySuccessClosesThePage() {
        openBrowser(app, "http://127.0.0.1:1/pay.html", "Pay", isHideToolbar = true)
        val (page, web) = openPage(started()!!)
        assertEquals("http://127.0.0.1:1/pay.html", shadowOf(web).lastLoadedUrl)
        // isHideToolbar hides the title bar entirely.
        assertEquals(View.GONE, page.mBinding.titleBar.visibility)

        val subscriber = PaySubscriber().also { EventBus.getDefault().register(it) }
        (shadowOf(web).getJavascriptInterface("Zgctv") as JavaScriptObject).paySuccess("""{"orderId":"7"}""")
        // The count is read after unregistering, so the event must be posted during the paySuccess
        // call itself; unregistering keeps the subscriber out of later tests.
        EventBus.getDefault().unregister(subscriber)
        assertEquals(1, subscriber.paid)
        // paySuccess also finishes the page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun fragmentLoadsTheUrlOfItsArguments() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = WebViewFragment().apply {
            // The fragment reads the same webPageUrl and webPageTitle keys that the H5 jump puts
            // into the activity's extras.
            arguments = Bundle().apply { putString("webPageUrl", "web/#/integral"); putString("webPageTitle", "Points") }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val web = (fragment.mBinding.web.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as WebView
        assertEquals(WebConstant.BASE_URL + "web/#/integral", shadowOf(web).lastLoadedUrl)
        assertEquals("Points", fragment.mBinding.titleBar.title)
    }

    @Test
    fun jumpToOtherOpensTheScreenOfEachDetail() {
        // An H5 detail opens WebViewActivity with its accessUrl and title as extras.
        jumpToOther(Detail(terminalType = "H5", accessUrl = "web/#/video/detail", title = "Event"))
        started()!!.let {
            assertEquals(WebViewActivity::class.java.name, it.component!!.className)
            assertEquals("web/#/video/detail", it.getStringExtra("webPageUrl"))
            assertEquals("Event", it.getStringExtra("webPageTitle"))
        }
        // For inner details the content type picks the screen: 11 opens the live detail with
        // videoId, and 12 opens the author detail with authorId, both taken from paramDic.id.
        jumpToOther(Detail(terminalType = "inner", contentType = 11, paramDic = ParamDic(id = 105)))
        started()!!.let {
            assertEquals("com.calvono.detail.ui.detail.LiveDetailActivity", it.component!!.className)
            assertEquals(105, it.getIntExtra("videoId", 0))
        }
        jumpToOther(Detail(terminalType = "inner", contentType = 12, paramDic = ParamDic(id = 1)))
        started()!!.let {
            assertEquals("com.calvono.mine.ui.activity.AuthorDetailActivity", it.component!!.className)
            assertEquals(1, it.getIntExtra("authorId", 0))
        }
    }

    @Test
    fun theSharedHelperGivesTheNextPageItsOwnBridge() {
        // Each call builds a new activity whose content view is a fresh LinearLayout.
        fun parent() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().let { a -> LinearLayout(a).also { a.setContentView(it) } }
        val first = parent()
        WebUtils.instance.init(first.context as Activity, first, WebConstant.BASE_URL + "web/#/a")
        // The first page is destroyed before the second init, so the shared instance is reused
        // after onDestroy.
        WebUtils.instance.onDestroy()
        val second = parent()
        WebUtils.instance.init(second.context as Activity, second, WebConstant.BASE_URL + "web/#/b")
        shadowOf(Looper.getMainLooper()).idle()
        val web = WebUtils.instance.getWebView()
        (shadowOf(web).getJavascriptInterface("Zgctv") as JavaScriptObject).showToast("""{"params":{"content":"Hi"},"callback":"onToast"}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The callback lands in the second page's WebView, which shows that its bridge belongs to
        // the new page.
        assertEquals("javaScript:onToast('AA')", shadowOf(web).lastLoadedUrl)
        // The shared instance is released so no later test finds this page still attached.
        WebUtils.instance.onDestroy()
    }
}
