/*
 * Checks shared pieces of the common module under Robolectric with a plain Application. They are
 * duration formatting, a titled activity, the token-invalid dialog, route-based tab switching, the
 * browser provider and the paging repository. TitledPage and the two empty fragments give the
 * tests concrete classes: the page hosts a real layout, and the fragments are the targets of the
 * test routes. Paging and LiveData deliver their results on the main looper, so waitFor idles that
 * looper repeatedly while polling a condition.
 */
package com.calvono.common

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.common.base.dialog.TokenInvalidDialog
import com.calvono.common.component.CommonTitleActivity
import com.calvono.common.databinding.DialogLoadingBinding
import com.calvono.common.mvvm.paging.PageListRepository
import com.calvono.common.provider.BrowserServiceImpl
import com.calvono.common.tab.FragmentTabView
import com.calvono.common.tab.HomeTabInfo
import com.calvono.common.tab.TabViewAdapter
import com.calvono.common.utils.DateUtil
import com.calvono.network.exception.ApiException
import com.calvono.network.utils.NetworkState
import com.calvono.network.utils.Status
import com.calvono.routercenter.BROWSER
import com.calvono.routercenter.browser.BrowserService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A page over CommonTitleActivity with the loading layout as its content. */
class TitledPage : CommonTitleActivity<DialogLoadingBinding>() {
    override fun getCommonTitle() = "Titled"
    override fun getContentLayoutId() = R.layout.dialog_loading
    /**
     * Exposes mContentBinding so the test can check where the base activity attached the content
     * layout.
     */
    fun content() = mContentBinding
}

/** Fragments of the test-only routes /tabtest/first and /tabtest/second (src/test .../routes). */
class TabFirstFragment : Fragment()
class TabSecondFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonRulesTest {

    @Test
    fun formatDuringShowsMinutesAndHours() {
        // The input is in seconds. 75 gives 01:15, and 3599 gives 59:59, the largest mm:ss value.
        assertEquals("00:00", DateUtil.formatDuring(0))
        assertEquals("01:15", DateUtil.formatDuring(75))
        assertEquals("59:59", DateUtil.formatDuring(3599))
        // 3725 s is 1 h 2 min 5 s, which switches the format to h:mm:ss with an unpadded hour.
        assertEquals("1:02:05", DateUtil.formatDuring(3725))
    }

    @Test
    fun titledPageAndTokenDialogBindTheirLayouts() {
        val page = Robolectric.buildActivity(TitledPage::class.java).setup().get()
        assertEquals("Titled", page.getTitleBar().title)
        // The content root must be a direct child of llContainer in the base activity's own
        // binding.
        assertSame(page.mBinding.llContainer, page.content().root.parent)

        var confirmed = 0
        val dialog = TokenInvalidDialog.newInstance()
        dialog.setContent("signed in elsewhere")
        dialog.setOnTokenListener(object : TokenInvalidDialog.OnTokenListener {
            override fun confirm() { confirmed++ }
            override fun cancel() {}
        })
        dialog.show(page.supportFragmentManager, "token")
        // Idling the main looper lets the show transaction commit and the dialog view be created
        // before its binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("signed in elsewhere", dialog.mBinding.tvContent.text.toString())
        dialog.mBinding.executePendingBindings()
        dialog.mBinding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)
        // A single confirm click must both call the listener once and dismiss the dialog, so
        // nothing is left under the tag.
        assertTrue(page.supportFragmentManager.findFragmentByTag("token") == null)
    }

    @Test
    fun routesGiveEachTabItsFragmentAndTheBrowserProvider() {
        // ARouter must be initialised with the application before build or navigation can resolve
        // any route.
        ARouter.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The view needs an id because the tab fragments are placed in it; the check on first.id
        // relies on this.
        val tabView = FragmentTabView(activity).apply { id = View.generateViewId() }
        activity.setContentView(tabView)
        tabView.adapter = TabViewAdapter(activity.supportFragmentManager,
            listOf(HomeTabInfo("first", 0, "/tabtest/first"), HomeTabInfo("second", 0, "/tabtest/second")))
        tabView.setCurrentItem(0)
        val first = tabView.currentFragment
        assertTrue(first is TabFirstFragment && first.id == tabView.id)
        tabView.setCurrentItem(1)
        assertTrue(tabView.currentFragment is TabSecondFragment)
        // Switching tabs hides the previous fragment instead of removing it. Going back to tab 0
        // returns the same instance, shown again.
        assertTrue(first.isHidden)
        tabView.setCurrentItem(0)
        assertSame(first, tabView.currentFragment)
        assertTrue(!first.isHidden)
        // common's own table: the browser provider by path and by type
        assertTrue(ARouter.getInstance().build(BROWSER).navigation() is BrowserServiceImpl)
        assertTrue(ARouter.getInstance().navigation(BrowserService::class.java) is BrowserServiceImpl)
    }

    @Test
    fun pageListRepositoryPagesUntilAnEmptyPageAndRetriesAFailure() {
        val asked = mutableListOf<Int>()
        var failPage2 = true
        val scope = MainScope()
        // Trace of fetchList: page 1 returns 10 items, and page 2 throws ApiException code 101
        // once, then returns 10. Page 3 returns an empty list, which ends paging. asked records
        // every call, so the expected order is 1, 2, 2, 3.
        val listing = PageListRepository(startPage = 1, scope = scope, fetchList = { page: Int ->
            asked += page
            if (page == 2 && failPage2) { failPage2 = false; throw ApiException("busy", 101) }
            if (page <= 2) List(10) { "$page-$it" } else emptyList()
        }).pagedListing
        val initial = mutableListOf<NetworkState>()
        val after = mutableListOf<NetworkState>()
        var list: PagedList<String>? = null
        // observeForever keeps the LiveData active without a lifecycle owner, and that is what
        // starts the first load.
        listing.initialState.observeForever { initial += it }
        listing.networkState.observeForever { after += it }
        listing.pagedList.observeForever { list = it }

        waitFor { list?.size == 10 }
        assertEquals(listOf(Status.RUNNING, Status.SUCCESS), initial.map { it.status })
        // Asking around index 9, the last loaded item, requests page 2, which fails the first
        // time.
        list!!.loadAround(9)
        waitFor { after.lastOrNull()?.status == Status.FAILED }
        assertEquals(101, after.last().errorCode)
        // retry reruns the failed page-2 call, and the list grows from 10 to 20.
        listing.retry()
        waitFor { list!!.size == 20 }
        list!!.loadAround(19)
        waitFor { asked.size == 4 && after.last().status == Status.SUCCESS }
        // A second request at the end, after page 3 came back empty, must not call fetchList
        // again. The wait on false runs the looper for the full second so that any such call would
        // appear in asked.
        list!!.loadAround(19)
        waitFor { false }
        assertEquals(listOf(1, 2, 2, 3), asked)
        assertEquals(20, list!!.size)
        scope.cancel()
    }

    /** Runs the main looper (paging and LiveData post there) until cond holds, for at most 1 s. */
    private fun waitFor(cond: () -> Boolean) {
        // The deadline is 1000 ms from the first pass. The loop always runs at least once, even if
        // the condition already holds.
        val end = System.currentTimeMillis() + 1000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // Returning on timeout does not fail anything by itself; the caller's assertions
            // report the failure.
            if (cond()) return
            // A 5 ms sleep between passes leaves time for work on other threads to post its
            // results to the looper.
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }
}
