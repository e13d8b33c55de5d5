package com.calvono.message

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.calvono.backend.BackendServer
import com.calvono.login.data.api.LoginApiService
import com.calvono.login.service.AccountManager
import com.calvono.message.ui.MessageDetailActivity
import com.calvono.message.ui.adapter.MessageItemAdapter
import com.calvono.network.net.JDKNetwork
import com.calvono.routercenter.message.openMessage
import com.calvono.routercenter.user.token
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import java.net.URL

/** Messages (J11) as a logged-in user reads them, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MessageJobsTest {
    companion object {
        private lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            backend = BackendServer.start(0, null)
            System.setProperty("api.base.url", backend.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stop() = backend.stop()
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ok()) return
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> started(): A {
        waitFor("an activity started") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
    }

    @Test
    fun messagesPageToTheEndAndTheDetailMarksItRead() {
        val api = JDKNetwork.createApi(LoginApiService::class.java)
        AccountManager.loginSuccess(runBlocking {
            api.sendMobileCode(mapOf("mobile" to "13900000001"))
            api.loginVerifyCode(mapOf("verifyCode" to backend.lastCode("13900000001")!!, "mobile" to "13900000001", "channel" to "99999"))
        })
        waitFor("logged in") { token.isNotEmpty() }
        val total = JSON.parseObject(URL("${backend.baseUrl()}news/v1/newsList?token=$token").readText()).getJSONObject("data").getIntValue("totalSize")

        val list = openMessage(app).let { started<Activity>() }
        val rows = list.findViewById<RecyclerView>(R.id.rcv_content)
        val adapter = rows.adapter as MessageItemAdapter
        // scrolled to the end, the list asks for the next page until an empty one ends it
        waitFor("every message and the end") {
            rows.scrollToPosition(adapter.itemCount - 1)
            adapter.data.size == total && adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End
        }
        rows.scrollToPosition(0)
        waitFor("the first row") { rows.findViewHolderForAdapterPosition(0) != null }
        val first = adapter.data[0]
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = started<MessageDetailActivity>()
        waitFor("the message") { detail.findViewById<TextView>(R.id.tv_title).text == first.pushTitle }
        assertEquals(first.content, detail.findViewById<TextView>(R.id.tv_content).text.toString())
        waitFor("read on the server") { backend.isMessageRead(token, first.id) }
    }
}
