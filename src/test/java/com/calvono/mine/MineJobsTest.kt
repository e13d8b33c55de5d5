package com.calvono.mine

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calvono.backend.BackendServer
import com.calvono.login.data.api.LoginApiService
import com.calvono.login.service.AccountManager
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.mine.collectOrNot
import com.calvono.routercenter.mine.followOrNot
import com.calvono.routercenter.mine.openAuthor
import com.calvono.routercenter.mine.openCollection
import com.calvono.routercenter.mine.openFollow
import com.calvono.routercenter.mine.openHistory
import com.calvono.routercenter.mine.openLike
import com.calvono.routercenter.setting.openAppFeekBack
import com.calvono.routercenter.setting.openAppSetting
import com.calvono.routercenter.setting.openSetting
import com.calvono.routercenter.user.UserProfile
import com.calvono.routercenter.user.token
import com.calvono.network.net.JDKNetwork
import com.contrarywind.view.WheelView
import com.github.nukc.stateview.StateView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The mine jobs (J17-J22) as a new user runs them, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MineJobsTest {
    companion object {
        private lateinit var backend: BackendServer
        private var phones = 13800000000L

        @BeforeClass @JvmStatic
        fun start() {
            backend = BackendServer.start(0, null)
            System.setProperty("api.base.url", backend.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stop() = backend.stop()
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun waitFor(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ok()) return
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
        }
    }

    /** A new user logs in by SMS code (the code from the backend's log), as the login screen does. */
    private fun login(): UserProfile {
        val phone = "${++phones}"
        val api = JDKNetwork.createApi(LoginApiService::class.java)
        val user = runBlocking {
            api.sendMobileCode(mapOf("mobile" to phone))
            api.loginVerifyCode(mapOf("verifyCode" to backend.lastCode(phone)!!, "mobile" to phone, "channel" to "99999"))
        }
        AccountManager.loginSuccess(user)
        waitFor("logged in") { token.isNotEmpty() }
        return user
    }

    /** The backend's answer to a call, with the user's token. */
    private fun server(path: String, body: String = ""): JSONObject {
        val req = Request.Builder().url("${backend.baseUrl()}$path?token=$token")
            .post(RequestBody.create(MediaType.parse("application/json"), body)).build()
        val json = JSON.parseObject(OkHttpClient().newCall(req).execute().body()!!.string())
        return json.getJSONObject("data") ?: JSONObject(mapOf("value" to json.get("data")))
    }

    /** Runs the activity the app started last (ARouter starts it from the route). */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> started(): A {
        waitFor("an activity started") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun <A : Activity> open(go: (Context) -> Unit): A = go(app).let { started() }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    private fun str(id: Int, vararg args: Any) = app.getString(id, *args)
    private fun left(v: View) = ((v as ViewGroup).getChildAt(0) as TextView).text.toString()
    private fun center(a: Activity, id: Int) = a.findViewById<View>(id).findViewById<TextView>(com.calvono.ui.R.id.tv_item_center).text.toString()

    /** What the gallery hands back after the user picked these pictures. */
    private fun pick(vararg names: String) {
        waitFor("the gallery opened") { PictureSelectionConfig.listener != null }
        PictureSelectionConfig.listener.onResult(names.map { name ->
            LocalMedia().apply { compressPath = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
        }.toMutableList())
        PictureSelectionConfig.listener = null
    }

    private fun drag(wheel: WheelView, dy: Float) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 100f + dy, MotionEvent.ACTION_UP to 100f + dy))
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
    }

    @Test
    fun profileShowsTheUserAndCounts() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup()
        val profile = RouteUtils.getFragment(app, "/mine/fragment")
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        val view = profile.requireView()
        waitFor("not logged in") { view.findViewById<TextView>(R.id.tv_user_name).text == str(R.string.mine_login_not) }
        assertEquals("--", left(view.findViewById(R.id.mine_my_collection)))

        val user = login()
        runBlocking { collectOrNot(1, 1); collectOrNot(2, 1); followOrNot(3, 1) }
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
        runBlocking { (1L..22L).forEach { collectOrNot(it, 1) } }
        server("video/v1/updatePlayTimes", "{\"videoId\":5}")

        val collection = open<Activity> { openCollection(it) }
        val rows = collection.findViewById<RecyclerView>(R.id.rcv_content)
        // 22 videos over two pages, then an empty page: the footer says the list is complete.
        waitFor("22 collected videos and the end") {
            rows.adapter!!.itemCount == 23 && collection.window.decorView.hasText(str(com.calvono.common.R.string.view_component_item_loading_load_complete))
        }
        val history = open<Activity> { openHistory(it) }
        waitFor("the watched video") { history.findViewById<RecyclerView>(R.id.rcv_content).adapter!!.itemCount == 2 }
        val likes = open<Activity> { openLike(it) }
        waitFor("the empty view") { likes.window.decorView.find<StateView>()?.state == StateView.STATE_EMPTY }
    }

    @Test
    fun myFollowsUnfollowAndTheAuthorPageToggles() {
        login()
        runBlocking { followOrNot(1, 1); followOrNot(2, 1) }
        val follows = open<Activity> { openFollow(it) }
        val rows = follows.findViewById<RecyclerView>(R.id.rcv_content)
        waitFor("two followed authors") { rows.adapter!!.itemCount == 2 }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_attention).performClick()
        waitFor("one unfollowed") { rows.adapter!!.itemCount == 1 && server("user/v1/MyCount").getIntValue("followCount") == 1 }

        val followedId = server("author/v1/followList", "{\"pageNumber\":1,\"pageSize\":20}").getJSONArray("data").getJSONObject(0).getIntValue("id")
        val author = open<Activity> { openAuthor(it, followedId) }
        waitFor("the author and videos") { author.findViewById<RecyclerView>(R.id.rcv_content).adapter!!.itemCount == 4 }
        assertEquals(str(R.string.followed), author.text(R.id.tv_attention))
        author.click(R.id.tv_attention)
        waitFor("unfollowed") { author.text(R.id.tv_attention) == str(R.string.follow) }
        assertEquals(0, server("user/v1/MyCount").getIntValue("followCount"))
        author.click(R.id.tv_attention)
        waitFor("followed again") { author.text(R.id.tv_attention) == str(R.string.followed) }
        assertEquals(1, server("user/v1/MyCount").getIntValue("followCount"))
    }

    @Test
    fun settingsChangeNicknameAvatarSexAndBirthday() {
        val user = login()
        val setting = open<Activity> { openSetting(it) }
        waitFor("the nickname") { center(setting, R.id.item_setting_nickname) == user.nickName }

        setting.click(R.id.item_setting_nickname)
        val nick = started<Activity>()
        nick.click(R.id.tv_submit)
        Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
        assertFalse("an empty nickname is refused", nick.isFinishing)
        nick.findViewById<EditText>(R.id.input_item_nickname).setText("Neo")
        nick.click(R.id.tv_submit)
        waitFor("the new nickname") { nick.isFinishing && center(setting, R.id.item_setting_nickname) == "Neo" }
        assertEquals("Neo", server("user/detail").getString("nickName"))

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        setting.click(R.id.rl_setting_head)
        dialogClick(R.id.btn_select_pictures)
        pick("head.png")
        waitFor("the uploaded avatar") { server("user/detail").getString("portrait").orEmpty().contains("/files/") }
        assertTrue(backend.uploads().values.any { it.contentEquals(byteArrayOf(1, 2, 3)) })

        setting.click(R.id.item_setting_sex)
        drag(ShadowDialog.getLatestDialog().findViewById(R.id.wheel_sex), -1000f)
        dialogClick(R.id.tv_finish)
        waitFor("sex") { center(setting, R.id.item_setting_sex) == str(R.string.woman) }
        assertEquals(1, server("user/detail").getIntValue("gender"))

        setting.click(R.id.item_setting_birthday)
        val year = ShadowDialog.getLatestDialog().findViewById<WheelView>(R.id.year)
        drag(year, 300f)
        val picked = year.adapter!!.getItem(year.currentItem)
        dialogClick(R.id.tv_finish)
        waitFor("birthday") { center(setting, R.id.item_setting_birthday).startsWith("$picked-") }
        assertTrue(server("user/detail").getString("birthday").startsWith("$picked-"))
    }

    @Test
    fun appSettingsShowTheVersionCheckForUpdatesAndOpenAbout() {
        val settings = open<Activity> { openAppSetting(it) }
        assertEquals("V 1.0.0", center(settings, R.id.item_current_version))
        settings.click(R.id.item_current_version)
        waitFor("up to date") { ShadowToast.getTextOfLatestToast() == str(R.string.mine_version_new) }
        backend.setLatestVersion("1.0.1", 0)
        settings.click(R.id.item_current_version)
        val update = started<Activity>()
        assertTrue(update.intent.getStringExtra("downloadUrlPath")!!.endsWith("1.0.1.apk"))
        settings.click(R.id.item_about_us)
        assertEquals(str(R.string.mine_about_us), started<Activity>().findViewById<com.calvono.ui.title.NavigationBar>(R.id.title_bar).title)
    }

    @Test
    fun feedbackRefusesShortTextAndSendsAGoodOneWithPictures() {
        login()
        val feedback = open<Activity> { openAppFeekBack(it) }
        feedback.click(R.id.rb_bug)
        feedback.findViewById<EditText>(R.id.et_sug).setText("too short")
        feedback.findViewById<EditText>(R.id.et_mail_phone).setText("me@example.org")
        feedback.click(R.id.bt_submit)
        assertEquals(str(R.string.mine_feed_input_hint), ShadowToast.getTextOfLatestToast())

        val images = feedback.findViewById<RecyclerView>(R.id.recycleView)
        images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        pick("a.png", "b.png")
        waitFor("two pictures and the add cell") { images.adapter!!.itemCount == 3 }
        feedback.findViewById<EditText>(R.id.et_sug).setText("The player stops after ten seconds of every video.")
        feedback.click(R.id.bt_submit)
        waitFor("stored by the backend") { backend.feedback().isNotEmpty() && feedback.isFinishing }
        val stored = backend.feedback()[0]
        assertEquals("BUG", stored["type"])
        assertEquals(2, stored["imageUrl"].toString().split(",").count { it.contains("/files/") })
    }

    private inline fun <reified V : View> View.find(): V? =
        if (this is V) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find<V>() } }

    private fun View.hasText(s: String): Boolean =
        (this is TextView && text.toString() == s) || (this as? ViewGroup)?.let { g -> (0 until g.childCount).any { g.getChildAt(it).hasText(s) } } == true
}
