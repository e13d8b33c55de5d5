package com.calvono.mod

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calvono.backend.BackendServer
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.user.UserHelper
import com.calvono.routercenter.user.getToken
import com.calvono.zgctv.testing.AppRun
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

// Helpers of the channel and brief tests: the app's routed screens against the backend stand-in.
/** Runs the main looper until [done] holds (the app's requests run on other threads). */
fun await(what: String, done: () -> Boolean) = assertTrue("timed out waiting for $what", AppRun.idleUntil(15_000, done))

/** The routed fragment at [path] in a visible activity, once the module's Koin definitions are loaded. */
fun host(path: String, koinClass: Class<*>): Fragment {
    AppRun.backend()
    await("Koin module of $path") { GlobalContext.getOrNull()?.getOrNull<Any>(koinClass.kotlin) != null }
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
    val fragment = RouteUtils.getFragment(activity, path)
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** POSTs a JSON body to the backend; returns the envelope's data. */
fun post(path: String, body: Map<String, Any>, token: String = ""): Any? {
    val c = URL(AppRun.backend().baseUrl() + path + "?token=" + token).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(JSON.toJSONBytes(body)) }
    return JSON.parseObject(c.inputStream.use { it.readBytes().decodeToString() }).get("data")
}

/** Signs a new phone user in at the backend and hands the token to the app as its login does. */
fun login(mobile: String): String {
    post("auth/sendVerifyCode", mapOf("mobile" to mobile))
    val profile = post("auth/loginVerifyCode", mapOf("mobile" to mobile, "verifyCode" to AppRun.backend().lastCode(mobile)))
    getToken() // the login provider starts (and reads its stored token) before the new one is set
    UserHelper.token = (profile as JSONObject).getString("token")
    return UserHelper.token
}

/** Follow state (0 = followed) of an author as the backend reports it in a channel list. */
fun followOnServer(token: String, type: String, authorId: Int): Int =
    (post("channel/v1/search", mapOf("type" to type, "pageNumber" to "1", "pageSize" to "100"), token) as JSONObject)
        .getJSONArray("data").map { it as JSONObject }.first { it.getIntValue("authorId") == authorId }.getIntValue("follow")

/** A long downward drag over [view], the pull that refreshes. */
fun pull(view: View) {
    val t = android.os.SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_MOVE to 800f, MotionEvent.ACTION_UP to 800f)
        .forEach { (action, y) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
}

/** The seed's video ids, in order, that match [filter]. */
fun seedVideoIds(filter: (JSONObject) -> Boolean): List<Int> =
    JSON.parseObject(java.io.File(BackendServer.DEFAULT_SEED).readText()).getJSONArray("videos")
        .map { it as JSONObject }.filter(filter).map { it.getIntValue("id") }
