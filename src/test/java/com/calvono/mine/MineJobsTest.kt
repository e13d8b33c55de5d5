/*
 * Runs the mine jobs under Robolectric in paused looper mode, against a backend that the class
 * starts itself. It points api.base.url at that backend and stops it after all tests. Each test
 * begins logged out and may log a fresh phone user in through the login API. It opens screens by
 * router call, builds whatever activity that call started, then checks both the screen and the
 * backend's own answer. Because the main looper is paused, waitFor advances it by hand between
 * checks, and the dialog and gallery helpers idle it before acting.
 */
package com.calvono.mine

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.*
import android.widget.*
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calvono.backend.BackendServer
import com.calvono.library.cache.HiStorage
import com.calvono.login.data.api.LoginApiService
import com.calvono.login.service.*
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.mine.*
import com.calvono.routercenter.setting.*
import com.calvono.routercenter.user.*
import com.calvono.network.net.JDKNetwork
import com.contrarywind.view.WheelView
import com.github.nukc.stateview.StateView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import okhttp3.*
import org.junit.AfterClass
import org.junit.Assert.*
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.*
import java.io.File
import java.time.Duration

/** The mine jobs as a new user runs them, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineJobsTest {
    companion object {
        private lateinit var backend: BackendServer
        /**
         * Each login() takes the next number, so the class's first login uses 13800000001 and no
         * two logins share a phone.
         */
        private var lastPhone = 13800000000L

        @BeforeClass @JvmStatic
        fun start() {
            backend = BackendServer.start(0, null)
            System.setProperty("api.base.url", backend.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stop() = backend.stop()
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** A fresh install: nobody is logged in (the user helper is static state of the JVM). */
    @Before
    fun loggedOut() {
        // Clears the in-memory user and its two cache keys and posts a logout, so a user from an
        // earlier test cannot leak in.
        UserHelper.userInfo = null
        UserHelper.token = ""
        HiStorage.deleteCache("user_info")
        HiStorage.deleteCache("user_token")
        LoginStateEvent.postLogoutState()
    }

    private fun waitFor(what: String, ok: () -> Boolean) {
        // Each round advances the paused main looper 20 ms, checks, then sleeps 20 ms of real time
        // for background work; after 15 s, check throws IllegalStateException carrying the label.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // lets frames (layout, bindings) run
            if (ok()) return
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
        }
    }

    /** A new user logs in by SMS code (the code from the backend's log), as the login screen does. */
    private fun login(): UserProfile {
        val phone = "${++lastPhone}"
        val api = JDKNetwork.createApi(LoginApiService::class.java)
        val user = runBlocking {
            api.sendMobileCode(mapOf("mobile" to phone))
            // The code is read from the backend's log right after it is sent; the !! fails the
            // login if none was issued.
            api.loginVerifyCode(mapOf("verifyCode" to backend.lastCode(phone)!!, "mobile" to phone, "channel" to "99999"))
        }
        // loginSuccess stores the user, and the token is awaited before the user is returned.
        AccountManager.loginSuccess(user)
        waitFor("logged in") { token.isNotEmpty() }
        return user
    }

    /** The backend's answer to a call, with the user's token. */
    private fun server(path: String, body: String = ""): JSONObject {
        // The token rides in the query string, and every call is a JSON POST with an empty body by
        // default.
        val req = Request.Builder().url("${backend.baseUrl()}$path?token=$token")
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        val json = JSON.parseObject(OkHttpClient().newCall(req).execute().body()!!.string())
        // Returns data when it is an object; any other data, such as a bare number 5, comes back
        // as {"value":5}.
        return json.get("data") as? JSONObject ?: JSONObject(mapOf("value" to json.get("data")))
    }

    /** Runs the activity the app started last (ARouter starts it from the route). */
    private fun started(): Activity {
        // peek leaves the intent queued, and nextStartedActivity below takes it off the queue.
        waitFor("an activity started") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        // The started intent is turned into a real activity and built through setup with that
        // intent.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun open(go: (Context) -> Unit): Activity = go(app).let { started() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    private fun Activity.rows(id: Int = R.id.rcv_content) = findViewById<RecyclerView>(id)
    /**
     * Reads one named counter from the backend's MyCount answer, such as followCount.
     */
    private fun count(path: String) = server("user/v1/MyCount").getIntValue(path)
    private fun dialogClick(id: Int): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the dialog's bindings run on the next frame
        return ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }
    private fun str(id: Int, vararg args: Any) = app.getString(id, *args)
    /**
     * Text of a row's first child, where the mine rows show their counts.
     */
    private fun left(v: View) = ((v as ViewGroup).getChildAt(0) as TextView).text.toString()
    /**
     * Text of the center label inside a settings row.
     */
    private fun center(a: Activity, id: Int) = a.findViewById<View>(id).findViewById<TextView>(com.calvono.ui.R.id.tv_item_center).text.toString()

    /** What the gallery hands back after the user picked these pictures. */
    private fun pick(vararg names: String) {
        // The gallery counts as open once the selector's static listener is set.
        waitFor("the gallery opened") { PictureSelectionConfig.listener != null }
        // Each name becomes a three-byte file in the cache dir, handed over as a compressed path.
        PictureSelectionConfig.listener.onResult(names.map { name ->
            LocalMedia().apply { compressPath = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
        }.toMutableList())
        // Cleared so that the next pick waits for the gallery to be opened again.
        PictureSelectionConfig.listener = null
    }

    private fun drag(wheel: WheelView, dy: Float) {
        // Down at y 100, then move and up at 100 + dy, all with one timestamp, so the wheel sees a
        // single drag.
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 100f + dy, MotionEvent.ACTION_UP to 100f + dy))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
    }

    @Test
    fun profileShowsTheUserAndCounts() {
        // The theme is set before setup so the AppCompat host can inflate the profile fragment.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup()
        val profile = RouteUtils.getFragment(app, "/mine/fragment")
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        val view = profile.requireView()
        waitFor("not logged in") { view.findViewById<TextView>(R.id.tv_user_name).text == str(R.string.mine_login_not) }
        // While logged out, the counts show --.
        assertEquals("--", left(view.findViewById(R.id.mine_my_collection)))

        val user = login()
        // Two collected videos and one followed author give the counts checked below.
        runBlocking { collectOrNot(101, 1); collectOrNot(102, 1); followOrNot(3, 1) }
        // Pausing and resuming the host makes the fragment load the user and counts again.
        host.pause().resume()
        waitFor("the user and counts") {
            view.findViewById<TextView>(R.id.tv_user_name).text == user.nickName && left(view.findViewById(R.id.mine_my_collection)) == "2"
        }
        assertEquals("1", left(view.findViewById(R.id.mine_my_follow)))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ll_user_line_root).visibility)
    }

    @Test
    fun myListsPageToTheEndOrShowTheEmptyView() {
        login()
        // Collects videos 101 to 122, 22 in all, and records one play of video 105 so the history
        // has an entry.
        runBlocking { (101L..122L).forEach { collectOrNot(it, 1) } }
        server("video/v1/updatePlayTimes", "{\"videoId\":105}")

        val collection = open { openCollection(it) }
        val rows = collection.rows()
        // 22 videos over two pages, then an empty page: the footer says the list is complete.
        waitFor("22 collected videos and the end") {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1) // the user scrolls down: the next page loads
            // 23 adapter items means the 22 videos plus the load-more footer.
            rows.adapter!!.itemCount == 23 && collection.window.decorView.hasText(str(com.calvono.common.R.string.view_component_item_loading_load_complete))
        }
        val history = open { openHistory(it) }
        waitFor("the watched video") { history.rows().adapter!!.itemCount == 2 }
        val likes = open { openLike(it) }
        // Nothing is liked, so the state view found in the tree shows its empty state.
        waitFor("the empty view") { likes.window.decorView.stateView()?.state == StateView.STATE_EMPTY }
    }

    @Test
    fun myFollowsUnfollowAndTheAuthorPageToggles() {
        login()
        runBlocking { followOrNot(1, 1); followOrNot(2, 1) }
        val follows = open { openFollow(it) }
        val rows = follows.rows()
        waitFor("two followed authors") { rows.adapter!!.itemCount == 2 }
        // Unfollows the first author from the list row.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_attention).performClick()
        // Both the list and the backend's count must drop to one.
        waitFor("one unfollowed") { rows.adapter!!.itemCount == 1 && count("followCount") == 1 }

        // The author who is still followed, as the backend reports it, opens the author page.
        val followedId = server("author/v1/followList", "{\"pageNumber\":1,\"pageSize\":20}").getJSONArray("data").getJSONObject(0).getIntValue("id")
        val author = open { openAuthor(it, followedId) }
        waitFor("the author and videos") { author.rows().adapter!!.itemCount == 4 }
        assertEquals(str(R.string.followed), author.text(R.id.tv_attention))
        // The button toggles, and each tap changes the backend count: from 1 to 0 and back to 1.
        author.click(R.id.tv_attention)
        waitFor("unfollowed") { author.text(R.id.tv_attention) == str(R.string.follow) }
        assertEquals(0, count("followCount"))
        author.click(R.id.tv_attention)
        waitFor("followed again") { author.text(R.id.tv_attention) == str(R.string.followed) }
        assertEquals(1, count("followCount"))
    }

    @Test
    fun settingsChangeNicknameAvatarSexAndBirthday() {
        val user = login()
        val setting = open { openSetting(it) }
        waitFor("the nickname") { center(setting, R.id.item_setting_nickname) == user.nickName }

        setting.click(R.id.item_setting_nickname)
        val nick = started()
        nick.type(R.id.input_item_nickname, "Neo")
        nick.click(R.id.tv_submit)
        // The nickname screen finishes, and the settings row shows the new name.
        waitFor("the new nickname") { nick.isFinishing && center(setting, R.id.item_setting_nickname) == "Neo" }
        setting.click(R.id.item_setting_nickname)
        // The nickname screen is submitted with nothing typed, which must be refused.
        started().click(R.id.tv_submit)
        // Gives a submit that got through time to reach the row and the backend before they are
        // checked.
        Thread.sleep(500)
        waitFor("an empty nickname is refused") { center(setting, R.id.item_setting_nickname) == "Neo" }
        assertEquals("Neo", server("user/detail").getString("nickName"))

        // Granted up front so the avatar picker opens the gallery without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        setting.click(R.id.rl_setting_head)
        dialogClick(R.id.btn_select_pictures)
        pick("head.png")
        // The avatar counts as uploaded when the user's photo URL holds /files/ and the backend
        // stored the three bytes.
        waitFor("the uploaded avatar") { loginUserLiveData().value?.photo.orEmpty().contains("/files/") }
        assertTrue(backend.uploads().values.any { it.contentEquals(byteArrayOf(1, 2, 3)) })

        setting.click(R.id.item_setting_sex)
        // Dragging the sex wheel up by 1000 px lands on the other item, which the app saves as
        // gender 1.
        drag(ShadowDialog.getLatestDialog().findViewById(R.id.wheel_sex), -1000f)
        dialogClick(R.id.tv_finish)
        waitFor("sex") { center(setting, R.id.item_setting_sex) == str(R.string.woman) }
        assertEquals(1, server("user/detail").getIntValue("gender"))

        setting.click(R.id.item_setting_birthday)
        val year = ShadowDialog.getLatestDialog().findViewById<WheelView>(R.id.year)
        drag(year, 300f)
        // Whatever year the drag landed on is read back, and both the row and the stored birthday
        // must start with it.
        val picked = year.adapter!!.getItem(year.currentItem)
        dialogClick(R.id.tv_finish)
        waitFor("birthday") { center(setting, R.id.item_setting_birthday).startsWith("$picked-") }
        assertTrue(server("user/detail").getString("birthday").startsWith("$picked-"))
    }

    @Test
    fun appSettingsShowTheVersionCheckForUpdatesAndOpenAbout() {
        val settings = open { openAppSetting(it) }
        assertEquals("V 1.0.0", center(settings, R.id.item_current_version))
        settings.click(R.id.item_current_version)
        // With no newer version on the backend, a tap only shows the up-to-date toast.
        waitFor("up to date") { ShadowToast.getTextOfLatestToast() == str(R.string.mine_version_new) }
        backend.setLatestVersion("1.0.1", 0)
        settings.click(R.id.item_current_version)
        val update = started()
        // Once 1.0.1 is published, a tap starts the update screen with that apk's download path.
        assertTrue(update.intent.getStringExtra("downloadUrlPath")!!.endsWith("1.0.1.apk"))
        settings.click(R.id.item_about_us)
        assertEquals(str(R.string.mine_about_us), started().findViewById<com.calvono.ui.title.NavigationBar>(R.id.title_bar).title)
    }

    @Test
    fun feedbackRefusesShortTextAndSendsAGoodOneWithPictures() {
        login()
        val feedback = open { openAppFeedBack(it) }
        feedback.click(R.id.rb_bug)
        feedback.type(R.id.et_sug, "too short")
        feedback.type(R.id.et_mail_phone, "me@example.org")
        feedback.click(R.id.bt_submit)
        assertEquals(str(R.string.mine_feed_input_hint), ShadowToast.getTextOfLatestToast())

        val images = feedback.rows(R.id.recycleView)
        // Position 0 is the add cell, which opens the gallery.
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pick("a.png", "b.png")
        waitFor("two pictures and the add cell") { images.adapter!!.itemCount == 3 }
        feedback.type(R.id.et_sug, "The player stops after ten seconds of every video.")
        feedback.click(R.id.bt_submit)
        waitFor("stored by the backend") { backend.feedback().isNotEmpty() && feedback.isFinishing }
        val stored = backend.feedback()[0]
        // The bug radio button maps to type BUG, and the two pictures are uploaded and joined by
        // commas into imageUrl.
        assertEquals("BUG", stored["type"])
        assertEquals(2, stored["imageUrl"].toString().split(",").count { it.contains("/files/") })
    }

    /**
     * A depth-first search for the first StateView in the tree, or null if there is none.
     */
    private fun View.stateView(): StateView? =
        this as? StateView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).stateView() } }

    /**
     * True when any TextView in the tree shows exactly s.
     */
    private fun View.hasText(s: String): Boolean =
        (this is TextView && text.toString() == s) || (this as? ViewGroup)?.let { g -> (0 until g.childCount).any { g.getChildAt(it).hasText(s) } } == true
}
