/*
 * Logs in a new phone number in each test through the real login API and AccountManager, then
 * drives SearchActivity through openSearch and compares what its screens show with what the
 * backend returns for the same token. The server helper calls the backend directly over OkHttp and
 * serves two roles: as setup, where a video search records its keyword into the user's recent
 * words, and as the source of the expected values. Every wait goes through waitFor, which idles
 * the app for up to 15 seconds until its check holds. Because each test uses its own number, no
 * test sees another test's search history on the shared backend.
 */
package com.calvono.search

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calvono.login.data.api.LoginApiService
import com.calvono.login.service.AccountManager
import com.calvono.network.net.JDKNetwork
import com.calvono.routercenter.search.openSearch
import com.calvono.routercenter.search.searchList
import com.calvono.routercenter.user.token
import com.calvono.search.data.DataSource
import com.calvono.search.ui.SearchActivity
import com.calvono.search.ui.SearchDetailFragment
import com.calvono.search.ui.SearchFragment
import com.calvono.ui.flowlayout.FlowLayout
import com.calvono.zgctv.testing.AppRun
import com.github.nukc.stateview.StateView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Search as a logged-in user runs it, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    // the shared backend; another class may have pointed the app elsewhere
    private val backend = AppRun.backend().also { System.setProperty("api.base.url", it.baseUrl()) }
    /**
     * A getter, so every read returns the application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, ok: () -> Boolean) = assertTrue("timed out: $what", AppRun.idleUntil(15_000, ok))

    /** A new user logs in by SMS code (the code from the backend's log), as the login screen does. */
    private fun login(phone: String) {
        // Sends the code first, because the backend only has a code to hand back through lastCode
        // after that call.
        val api = JDKNetwork.createApi(LoginApiService::class.java)
        // The login answer goes to AccountManager.loginSuccess just as the login screen's answer
        // would; the token is then polled for rather than read at once.
        AccountManager.loginSuccess(runBlocking {
            api.sendMobileCode(mapOf("mobile" to phone))
            api.loginVerifyCode(mapOf("verifyCode" to backend.lastCode(phone)!!, "mobile" to phone, "channel" to "99999"))
        })
        waitFor("logged in") { token.isNotEmpty() }
    }

    /** The backend's answer to a call, with the user's token. */
    private fun server(path: String, body: String = "{}"): JSONObject {
        // The token is read when the call is made, so a call made before login, as in
        // theSearchProviderAnswersFromTheBackend, carries whatever token the app holds at that
        // moment.
        val req = Request.Builder().url("${backend.baseUrl()}$path?token=$token")
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        // Only the envelope's data object is returned; a missing body fails at the !!.
        return JSON.parseObject(OkHttpClient().newCall(req).execute().body()!!.string()).getJSONObject("data")
    }

    /**
     * Takes the keyword of each entry in the named list (for example hotList or selfList), in
     * order, so it can be compared with the chip order.
     */
    private fun words(list: String) = server("index/v1/search").getJSONArray(list).map { (it as JSONObject).getString("keyword") }

    /**
     * The !! fails the test if no activity was started.
     */
    private fun started() = AppRun.next(SearchActivity::class.java)!!

    /**
     * Assumes every child of the flow layout is a TextView.
     */
    private fun chips(f: FlowLayout) = (0 until f.childCount).map { (f.getChildAt(it) as TextView).text.toString() }

    /**
     * Depth first: the view is tested first, then each child subtree in order, and the first match
     * wins; a view that does not match and has no children gives null.
     */
    private fun View.find(test: (View) -> Boolean): View? =
        if (test(this)) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }

    /** Scrolls to the last row, as a user reaching the end of the list. */
    private fun RecyclerView.toEnd() = apply { scrollToPosition(adapter!!.itemCount - 1) }

    /**
     * Fires the IME search action the way the keyboard's search key does after the word is typed.
     */
    private fun SearchActivity.search(word: String) =
        findViewById<EditText>(R.id.et_search).run { setText(word); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }

    /**
     * single() fails if there is no such fragment or more than one.
     */
    private fun SearchActivity.detail() = supportFragmentManager.fragments.filterIsInstance<SearchDetailFragment>().single()

    private fun SearchActivity.home() = supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()

    @Test
    fun searchOpensWithHotAndRecentWordsListsAndPagesResultsAndGoesBack() {
        login("13700000001")
        // Searching through the backend puts 咖啡 into this user's recent words before the screen
        // opens.
        server("video/v1/search", "{\"keyword\":\"咖啡\"}")
        val a = openSearch(app).let { started() }
        val home = a.home().mBinding
        // The hot chips must match the backend's hotList in the same order, and the recent chips
        // must show only the one word.
        waitFor("hot and recent words") { chips(home.flTop) == words("hotList") && chips(home.flRecently) == listOf("咖啡") }
        assertEquals(View.VISIBLE, home.rlRecently.visibility)

        a.search("短片")
        waitFor("the results") { a.supportFragmentManager.fragments.any { it is SearchDetailFragment } }
        val rows = a.detail().mBinding.rcvSearchDetail
        val complete = app.getString(com.calvono.common.R.string.view_component_item_loading_load_complete)
        // Each poll scrolls to the last row again so the list keeps loading pages, until a row
        // shows the load-complete text.
        waitFor("the end of the list") { rows.toEnd().find { it is TextView && it.text == complete } != null }
        // The extra row is the footer that shows the load-complete text; for example, a totalSize
        // of 12 means 13 items in the adapter.
        assertEquals(server("video/v1/search", "{\"keyword\":\"短片\"}").getIntValue("totalSize") + 1, rows.adapter!!.itemCount)

        a.findViewById<View>(R.id.iv_back).performClick()
        // Back removes the results fragment and shows the words fragment again instead of leaving
        // it hidden.
        waitFor("back at the words") { a.supportFragmentManager.fragments.none { it is SearchDetailFragment } && !a.home().isHidden }

        // openSearch's index 1 with a word opens straight on its results
        val direct = openSearch(app, 1, "咖啡").let { started() }
        // Opened directly on results, the activity never needs a search action from the user.
        waitFor("the word's results") { direct.supportFragmentManager.fragments.any { it is SearchDetailFragment } }
        assertEquals("咖啡", direct.detail().keyword)
    }

    @Test
    fun aChipSearchesItsWordNoMatchIsEmptyAndClearEmptiesTheHistory() {
        login("13700000002")
        server("video/v1/search", "{\"keyword\":\"咖啡\"}")
        val a = openSearch(app).let { started() }
        val home = a.home().mBinding
        // The one recent word comes from the search made through the backend just above.
        waitFor("the recent word") { home.flRecently.childCount == 1 }
        home.flRecently.getChildAt(0).performClick()
        waitFor("its results") { a.supportFragmentManager.fragments.any { it is SearchDetailFragment } }
        assertEquals("咖啡", a.detail().keyword)
        // At least one row is expected, since the backend has a match for 咖啡.
        waitFor("one video") { a.detail().mBinding.rcvSearchDetail.adapter!!.itemCount >= 1 }

        a.search("zzz")
        // A word with no match switches the detail's StateView to its empty state instead of
        // showing rows.
        waitFor("the empty view") { (a.detail().requireView().find { it is StateView && it.state == StateView.STATE_EMPTY }) != null }
        a.findViewById<View>(R.id.tv_cancel).performClick()
        waitFor("back at the words") { a.supportFragmentManager.fragments.none { it is SearchDetailFragment } }

        // Clear must empty the chips on screen and also the backend's selfList for this user.
        a.findViewById<View>(R.id.tv_recently_clear).performClick()
        waitFor("history cleared") { home.flRecently.childCount == 0 }
        assertEquals(listOf<String>(), words("selfList"))
    }

    @Test
    fun theSearchProviderAnswersFromTheBackend() {
        // The search module's Koin definitions are polled for before searchList can resolve its
        // DataSource.
        waitFor("the search module") { KoinJavaComponent.getKoin().getOrNull<DataSource>() != null }
        val list = runBlocking { searchList(2, "短片") }
        val expected = server("video/v1/search", "{\"keyword\":\"短片\",\"cateId\":2}").getJSONArray("data")
        assertTrue(list.data.isNotEmpty())
        // The ids must match the backend's answer for cateId 2 and keyword 短片, in the same order.
        assertEquals(expected.map { (it as JSONObject).getIntValue("id") }, list.data.map { it.id })
    }
}
