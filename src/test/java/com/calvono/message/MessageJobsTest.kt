/*
 * Logs a new user in straight through the login API and reads the message total from the backend.
 * It then pages the message list to its end and opens the first message. The detail must match
 * that row and be marked read on the server. waitFor wraps AppRun.idleUntil with a 15_000 limit
 * and a named failure.
 */
package com.calvono.message

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.calvono.login.data.api.LoginApiService
import com.calvono.login.service.AccountManager
import com.calvono.message.ui.MessageActivity
import com.calvono.message.ui.MessageDetailActivity
import com.calvono.message.ui.adapter.MessageItemAdapter
import com.calvono.network.net.JDKNetwork
import com.calvono.routercenter.message.openMessage
import com.calvono.routercenter.user.token
import com.calvono.zgctv.testing.AppRun
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

/** Messages as a logged-in user reads them, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    // the shared backend; another class may have pointed the app elsewhere
    private val backend = AppRun.backend().also { System.setProperty("api.base.url", it.baseUrl()) }
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, ok: () -> Boolean) = assertTrue("timed out: $what", AppRun.idleUntil(15_000, ok))

    @Test
    fun messagesPageToTheEndAndTheDetailMarksItRead() {
        val api = JDKNetwork.createApi(LoginApiService::class.java)
        // The code for the login comes from the backend's log, so no screen is involved.
        AccountManager.loginSuccess(runBlocking {
            api.sendMobileCode(mapOf("mobile" to "13600000001"))
            api.loginVerifyCode(mapOf("verifyCode" to backend.lastCode("13600000001")!!, "mobile" to "13600000001", "channel" to "99999"))
        })
        waitFor("logged in") { token.isNotEmpty() }
        // The expected count is totalSize from the backend's newsList answer for this token.
        val total = JSON.parseObject(URL("${backend.baseUrl()}news/v1/newsList?token=$token").readText()).getJSONObject("data").getIntValue("totalSize")

        openMessage(app)
        val list = AppRun.next(MessageActivity::class.java)!!
        val rows = list.findViewById<RecyclerView>(R.id.rcv_content)
        val adapter = rows.adapter as MessageItemAdapter
        // scrolled to the end, the list asks for the next page until an empty one ends it
        waitFor("every message and the end") {
            // The last position moves as pages arrive, so it is recomputed on each poll.
            rows.scrollToPosition(adapter.itemCount - 1)
            adapter.data.size == total && adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End
        }
        rows.scrollToPosition(0)
        // Rows that scrolled away have no view holder, so the first row must be bound again before
        // it is clicked.
        waitFor("the first row") { rows.findViewHolderForAdapterPosition(0) != null }
        // Kept before the click so the detail can be compared with this row's title and content.
        val first = adapter.data[0]
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = AppRun.next(MessageDetailActivity::class.java)!!
        waitFor("the message") { detail.findViewById<TextView>(R.id.tv_title).text == first.pushTitle }
        assertEquals(first.content, detail.findViewById<TextView>(R.id.tv_content).text.toString())
        // Read state is checked on the backend by token and message id.
        waitFor("read on the server") { backend.isMessageRead(token, first.id) }
    }
}
