/*
 * Runs the detail screen of video 101 as a user would, under Robolectric against a local backend.
 * login() signs in a new phone number on each call through the login API, then hands the user to
 * AccountManager. open() routes to LiveDetailActivity and returns it with its info fragment once
 * the name is shown. server() reads the same video's detail from the backend with the current
 * token, so screen state can be compared with it. Plays, collect, like and follow are checked on
 * both the backend and the screen. Share and more open dialogs whose buttons clickIn presses.
 */
package com.calvono.detail

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.calvono.detail.data.DataSource
import com.calvono.detail.dialog.MoreDialog
import com.calvono.detail.dialog.ShareDialog
import com.calvono.detail.ui.detail.LiveDetailActivity
import com.calvono.detail.ui.detail.LiveDetailFragment
import com.calvono.login.data.api.LoginApiService
import com.calvono.login.service.AccountManager
import com.calvono.login.ui.PhoneLoginActivity
import com.calvono.mine.ui.activity.FeedBackActivity
import com.calvono.network.net.JDKNetwork
import com.calvono.routercenter.detail.openPlayDetail
import com.calvono.routercenter.user.getToken
import com.calvono.routercenter.user.isLogin
import com.calvono.zgctv.testing.AppRun
import com.calvono.zgctv.testing.AppRun.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Video detail as a user runs it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DetailJobTest {
    companion object {
        /**
         * This lives in the companion, so each login in the class gets a number one higher than
         * the last; the first is 13700000001.
         */
        private var phones = 13700000000L

        @JvmStatic
        @BeforeClass
        fun backend() {
            AppRun.backend()
        }
    }

    private val video = 101
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun login() {
        val phone = "${++phones}"
        val api = JDKNetwork.createApi(LoginApiService::class.java)
        val user = runBlocking {
            // Requests a code, then logs in with the code the backend recorded for that phone; the
            // !! fails the test if none was recorded.
            api.sendMobileCode(mapOf("mobile" to phone))
            api.loginVerifyCode(mapOf("verifyCode" to AppRun.backend().lastCode(phone)!!, "mobile" to phone))
        }
        AccountManager.loginSuccess(user)
        // Login is complete only once isLogin() reports true.
        assertTrue(idleUntil { isLogin() })
    }

    /** The video's detail as the server gives it to the current user. */
    private fun server(): JSONObject =
        JSON.parseObject(URL("${AppRun.backend().baseUrl()}video/v1/detail?videoId=$video&token=${getToken()}").readText())
            .getJSONObject("data")

    /** Opens the video as a list item does, once the detail module's Koin declarations are loaded. */
    private fun open(): Pair<LiveDetailActivity, LiveDetailFragment> {
        assertTrue(idleUntil { GlobalContext.get().getOrNull<DataSource>() != null })
        openPlayDetail(RuntimeEnvironment.getApplication(), video)
        val page = AppRun.next(LiveDetailActivity::class.java)!!
        // single() fails the test unless exactly one info fragment is attached.
        val info = page.supportFragmentManager.fragments.filterIsInstance<LiveDetailFragment>().single()
        assertTrue(idleUntil { info.mBinding.tvLiveName.text.isNotEmpty() })
        return page to info
    }

    private fun clickIn(fm: FragmentManager, tag: String, view: (Any) -> TextView) {
        // Waits for the dialog's view, clicks the TextView picked by the caller, then requires the
        // dialog to leave its fragment manager. The caller receives the fragment as Any and casts
        // it.
        assertTrue(idleUntil { fm.findFragmentByTag(tag)?.view != null })
        val dialog = fm.findFragmentByTag(tag)!!
        view(dialog).performClick()
        assertTrue("dialog closes", idleUntil { !dialog.isAdded })
    }

    /**
     * The state is read as the default colour of the left compound drawable, which must be a
     * GradientDrawable with a colour list.
     */
    private fun color(v: TextView) = (v.compoundDrawables[0] as GradientDrawable).color!!.defaultColor

    private fun color(res: Int) = (RuntimeEnvironment.getApplication().getDrawable(res) as GradientDrawable).color!!.defaultColor

    @Test
    fun playShowsInfoAndCountsOnePlay() {
        login()
        // The count is taken before open(), so the later checks can tell exactly one play from
        // none or two.
        val plays = AppRun.backend().playCount(video)
        val (page, info) = open()
        val detail = server()
        assertEquals(detail.getString("videoName"), info.mBinding.tvLiveName.text.toString())
        assertEquals(detail.getString("authorName"), info.mBinding.tvAuthorName.text.toString())
        assertEquals(detail.getString("videoDesc"), info.mBinding.tvDetailIntro.text.toString())
        assertEquals(detail.getString("videoUrl"), page.mBinding.videoView.url)
        assertTrue(page.mBinding.videoView.isPlaying)
        page.window.decorView.findViewById<View>(R.id.fullscreen).performClick()
        assertTrue(page.mBinding.videoView.isFullScreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.requestedOrientation)
        page.window.decorView.findViewById<View>(R.id.back).performClick()
        assertFalse(page.mBinding.videoView.isFullScreen)
        // The play count must reach plays + 1. The later check confirms it is still one after the
        // recommend list has loaded.
        assertTrue(idleUntil { AppRun.backend().playCount(video) == plays + 1 })
        assertEquals(detail.getJSONArray("recommendList").size, info.mBinding.recyclerDetailInfo.adapter!!.itemCount)
        assertTrue(info.mBinding.recyclerDetailInfo.adapter!!.itemCount > 0)
        assertEquals("one play", plays + 1, AppRun.backend().playCount(video))
        // routed without a videoId, the info page keeps its "no video" id
        assertEquals(-1, LiveDetailFragment().apply { arguments = Bundle() }.also { ARouter.getInstance().inject(it) }.videoId)
    }

    @Test
    fun collectLikeFollowNeedLoginThenFlipOnServerAndScreen() {
        val plays = AppRun.backend().playCount(video)
        // Declared var so that info can be replaced with the fragment of the screen opened after
        // login.
        var (_, info) = open()
        val b = info.mBinding
        // Without login, each of the three clicks must open PhoneLoginActivity and not change
        // anything.
        for (v in listOf(b.ivDetailCollect, b.ivDetailLike, b.tvAuthorFollow)) {
            v.performClick()
            assertTrue("login opens", idleUntil { app.nextStartedActivity?.component?.className == PhoneLoginActivity::class.java.name })
        }
        assertEquals("no play counted without login", plays, AppRun.backend().playCount(video))

        login()
        info = open().second
        val f = info.mBinding
        // The first pass (0) turns collect, like and follow on, since the server reports 0 for
        // done. The second pass (1) turns them off again.
        for (expectDone in listOf(0, 1)) {
            f.ivDetailCollect.performClick()
            assertTrue(idleUntil { server().getIntValue("collect") == expectDone })
            f.ivDetailLike.performClick()
            assertTrue(idleUntil { server().getIntValue("like") == expectDone })
            f.tvAuthorFollow.performClick()
            assertTrue(idleUntil { server().getIntValue("follow") == expectDone })
            val done = expectDone == 0
            // The screen is polled only after all three server checks: done gives the collected
            // and fav icon colours and the followed text, and not done gives the others.
            assertTrue(idleUntil {
                color(f.ivDetailCollect) == color(if (done) R.mipmap.icon_collected else R.mipmap.icon_uncollected) &&
                    color(f.ivDetailLike) == color(if (done) R.mipmap.icon_fav else R.mipmap.icon_unfav) &&
                    f.tvAuthorFollow.text == info.getString(if (done) R.string.followed else R.string.follow)
            })
        }
    }

    @Test
    fun shareCopiesLinkAndMoreReportOpensFeedback() {
        val (page, info) = open()
        info.mBinding.ivDetailShare.performClick()
        // Tapping the link text in the share dialog must copy the video's web link and close the
        // dialog.
        clickIn(info.childFragmentManager, "shareDialog") { (it as ShareDialog).mBinding.tvLinkText }
        val clip = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("http://video.example/web/#/video/detail?videoId=$video", clip.primaryClip!!.getItemAt(0).text)

        page.mBinding.ivMore.performClick()
        // The feedback entry in the more dialog closes it and opens FeedBackActivity.
        clickIn(page.supportFragmentManager, "moreDialog") { (it as MoreDialog).mBinding.tvFeedText }
        assertNotNull(AppRun.next(FeedBackActivity::class.java))
    }
}
