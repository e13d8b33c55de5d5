/*
 * Exposes two methods that page script can call with a JSON string. One shows the "content" toast
 * and then calls the named script callback with 'AA'; the other broadcasts a payment-success event
 * and finishes the top activity. Malformed JSON only prints a stack trace.
 */
package com.calvono.webview

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import com.calvono.library.event.PaySuccessEvent
import com.calvono.library.utils.ActivityManager
import com.calvono.library.utils.MainHandler
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class JavaScriptObject(val context: Context, val webView: WebView) {

    @JavascriptInterface
    fun showToast(param: String) {
        try {
            val json = JSONObject(param)
            val params = json.getJSONObject("params")
            val content = params.getString("content")
            Toast.makeText(context, content, Toast.LENGTH_LONG)
                .show()
            // Read after the toast, so a missing callback still shows the toast but skips the
            // reply.
            val callback = json.getString("callback")
            MainHandler.post(object : Runnable {
                override fun run() {
                    val javaScript = "javaScript:" + callback + "('AA')"
                    webView.loadUrl(javaScript)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    @JavascriptInterface
    fun paySuccess(param: String) {
        try {
            // Parsed only to check the text is JSON; on failure the event and finish are skipped.
            JSONObject(param)
            EventBus.getDefault().post(PaySuccessEvent())
            ActivityManager.getInstance().getTopActivity(true)?.finish()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

}
