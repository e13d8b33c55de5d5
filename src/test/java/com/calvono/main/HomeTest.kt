package com.calvono.main

import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.calvono.main.data.DataSource
import com.calvono.main.model.HomeViewModel
import com.calvono.main.ui.activity.MainActivity
import com.calvono.main.ui.fragment.BannerAdapter
import com.calvono.routercenter.home.HomeCarouselEntity
import com.calvono.zgctv.testing.AppRun
import com.calvono.zgctv.testing.AppRun.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home shell and the home tab, reached as a user reaches them: launcher, countdown, home. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Brings the shared backend up before any test, so the launcher's first calls have
            // somewhere to go.
            AppRun.backend()
        }
    }

    private fun home(): MainActivity {
        AppRun.launch()
        return AppRun.next(MainActivity::class.java)!!
    }

    @Test
    fun fourTabsSwitchAndBackTwiceExits() {
        val home = home()
        val tabs = home.mBinding.tabLayout
        assertEquals(listOf("Home", "Channel", "Brief", "Mine"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val shown = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.select()
            // The condition is never true, so this idles the app for the full wait and lets the
            // tab's fragment settle.
            idleUntil(1000) { false }
            home.mBinding.fragmentTabView.currentFragment.javaClass.simpleName
        }
        assertEquals(listOf("HomeFragment", "ChannelFragment", "BriefFragment", "ProfileFragment"), shown)
        // The first back press only warns with a toast; a second press finishes the activity.
        home.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(home.isFinishing)
    }

    @Test
    fun homeTabShowsCategoriesAndGroupsAndPagesToTheEnd() {
        val root = home().window.decorView
        assertTrue(idleUntil(20_000) { AppRun.texts(root).containsAll(listOf("推荐", "科技", "文化", "生活", "精选栏目", "直播")) })
        val list = root.findViewById<RecyclerView>(R.id.recycler_content)
        val seen = mutableSetOf<String>()
        // Each poll scrolls 300 px and adds the visible texts to seen, because recycled rows drop
        // what scrolled away; polling stops when the tvNoMore footer shows.
        assertTrue(idleUntil(30_000) {
            list.scrollBy(0, 300)
            seen.addAll(AppRun.texts(list))
            list.findViewById<TextView>(R.id.tvNoMore)?.isShown == true
        })
        assertTrue(seen.toString(), seen.containsAll(listOf("今日要闻", "每日更新", "人工智能：一分钟看懂", "猜你喜欢", "天文：一分钟看懂")))
        // The nested like list holds 24 items once all pages are in.
        assertEquals(24, list.findViewById<RecyclerView>(R.id.rcv_like).adapter!!.itemCount)
    }

    @Test
    fun aRefreshWhileTheNextPageLoadsShowsTheFirstPageAgain() {
        // The model is built by hand, so the test waits until Koin can supply a DataSource.
        assertTrue(idleUntil { GlobalContext.getOrNull()?.getOrNull<DataSource>() != null })
        val model = HomeViewModel(GlobalContext.get().get(), "0")
        // A snapshot of each group's type and item count that can be compared across loads.
        fun shown() = model.homeData.data.value?.map { it.groupType to (it.dataC?.data?.size ?: 0) }
        assertTrue(idleUntil { shown() != null && !model.homeData.loading })
        val first = shown()
        model.nextPage()
        // The refresh is issued before the next page answers, and the final state must equal the
        // first page, not the first page plus page two.
        model.refresh() // the next page is still on its way
        assertTrue(idleUntil { !model.homeData.loading && shown() == first })
    }

    @Test
    fun aTapOnABannerPageWithoutDetailIsIgnored() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        // A default entity carries no detail to open.
        val adapter = BannerAdapter(listOf(HomeCarouselEntity()))
        val holder = adapter.onCreateViewHolder(parent, 0)
        parent.addView(holder.itemView)
        adapter.onBindViewHolder(holder, 0)
        // Idles so the banner can lay out its pager and pages.
        idleUntil(300) { false }
        val pager = holder.bannerHome.getChildAt(0) as ViewPager
        pager.getChildAt(0).performClick()
        // No activity was started, so the tap was ignored.
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }
}
