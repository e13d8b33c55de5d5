/*
 * Robolectric tests of the brief tab and the play list screen. The first test checks that the
 * recommend pager shows four categories, that the first grid pages to a COMPLETE state holding all
 * seed videos, and that a tap opens the detail activity. The second checks that the follow tab
 * lists one author's videos and that the toggle empties the follow listing. The last two check
 * that only the page in view plays, and that recreating both screens keeps a single copy of their
 * inner fragments.
 */
package com.calvono.biref

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.calvono.biref.data.DataSource
import com.calvono.biref.ui.activity.PlayListActivity
import com.calvono.biref.ui.adapter.BirefItemAdapter2
import com.calvono.biref.ui.fragment.BriefFragment
import com.calvono.biref.ui.fragment.FollowFragment
import com.calvono.biref.ui.fragment.RecommendFragment
import com.calvono.biref.ui.fragment.RecommendFragmentTwo
import com.calvono.biref.ui.fragment.RecommendTabFragment
import com.calvono.biref.view.FullScreenVideoView
import com.calvono.common.epoxy.LoadingStateItem
import com.calvono.common.epoxy.LoadingStateModel
import com.calvono.mod.view.SimpleItemViewModel_
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.calvono.routercenter.search.VideoInfoBean
import com.calvono.mod.*
import com.calvono.routercenter.RouteUtils
import com.calvono.zgctv.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

/** The brief tab (recommend grid, follow page) and the play list against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BriefTabTest {
    /**
     * Hosts the route /brief/index and casts the result, so a test fails at once if the route
     * gives another fragment type.
     */
    private fun brief() = host("/brief/index", DataSource::class.java) as BriefFragment

    @Test
    fun recommendCategoriesAreGridsThatPageToTheEndAndATapOpensTheVideo() {
        val brief = brief()
        val recommend = brief.childFragmentManager.fragments.first { it is RecommendFragment } as RecommendFragment
        val pager = recommend.mBinding.viewPager
        // The pager adapter appears only after the categories load, so the count is read through a
        // null-safe call.
        await("categories") { pager.adapter?.count == 4 }
        assertEquals(listOf("推荐", "科技", "文化", "生活"), (0 until 4).map { pager.adapter!!.getPageTitle(it).toString() })
        val tab = recommend.childFragmentManager.fragments.first { it is RecommendTabFragment } as RecommendTabFragment
        assertEquals(0, tab.cateId) // the first category: every video
        val grid = tab.mBinding.recyclerContent
        fun models() = (grid.adapter as EpoxyControllerAdapter).copyOfModels
        // Each check scrolls to the current last position, which lets the grid load further pages.
        // It passes once the last model is a loading-state model marked COMPLETE.
        await("the end of the grid") {
            grid.scrollToPosition(grid.adapter!!.itemCount - 1)
            (models().lastOrNull() as? LoadingStateModel)?.stateItem?.status == LoadingStateItem.Status.COMPLETE
        }
        // Sorting both sides compares the ids without depending on grid order, while duplicates
        // would still change the result.
        val shown = models().filterIsInstance<SimpleItemViewModel_>().map { it.itemBean().id }
        assertEquals(seedVideoIds { true }.sorted(), shown.sorted())

        grid.scrollToPosition(0)
        await("first item") { grid.findViewHolderForAdapterPosition(0) != null }
        val item = grid.findViewHolderForAdapterPosition(0)!!.itemView as com.calvono.mod.view.SimpleItemView
        (item.getChildAt(0)).performClick()
        var started: android.content.Intent? = null
        // The also block keeps the first non-null intent, since reading nextStartedActivity
        // removes it from the shadow's queue.
        await("the detail page") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { started = it } != null }
        assertEquals("com.calvono.detail.ui.detail.LiveDetailActivity", started!!.component?.className)
        // The intent must carry the tapped item's own id under videoId; -1 means the extra is
        // missing.
        assertEquals(item.itemBean!!.id, started!!.getIntExtra("videoId", -1))
    }

    @Test
    fun followPageListsFollowedAuthorsVideosAndTheToggleUnfollows() {
        val token = login("13900000201")
        // Following author 2 before the fragment is hosted means the follow page's first load
        // already has that author's videos.
        post("author/v1/followOrNot", mapOf("authorId" to 2, "type" to 1), token)
        val brief = brief()
        brief.mBinding.tabLayout.getTabAt(1)!!.select()
        await("follow page") { brief.childFragmentManager.fragments.any { it is FollowFragment && it.isVisible } }
        val page = brief.childFragmentManager.fragments.first { it is FollowFragment } as FollowFragment
        val adapter = page.mBinding.rcvContent.adapter as BirefItemAdapter2
        await("followed videos") { adapter.data.isNotEmpty() }
        assertEquals(seedVideoIds { it.getIntValue("authorId") == 2 }.sorted(), adapter.data.map { it.id }.sorted())

        val item: VideoInfoBean = adapter.data[0]
        // The test reads follow 0 as the followed state of the first item.
        assertEquals(0, item.follow)
        page.mBinding.rcvContent.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(com.calvono.mod.R.id.tv_attention).performClick()
        // The tap must flip the bean to 1, and the follow listing requested with the same token
        // must then come back with an empty data array.
        await("unfollowed") { item.follow == 1 }
        val left = post("short/v1/follow", mapOf("pageNumber" to "1", "pageSize" to "20"), token) as JSONObject
        assertTrue(left.getJSONArray("data").isEmpty())
    }

    @Test
    fun playListShowsOneVideoPerPageAndPlaysThePageInView() {
        AppRun.backend()
        // GlobalContext.getOrNull stays null until Koin starts, so the activity is built only once
        // a DataSource can be resolved.
        await("Koin module") { org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<DataSource>() != null }
        val activity = Robolectric.buildActivity(PlayListActivity::class.java).setup().visible().get()
        val fragment = activity.supportFragmentManager.fragments.first { it is RecommendFragmentTwo } as RecommendFragmentTwo
        val pages = fragment.mBinding.rcvView
        // Returns the path and state from the video view's shadow at a position, or null when no
        // holder is bound there or it has no FullScreenVideoView child.
        fun playing(position: Int): Pair<String, Int>? {
            val page = pages.findViewHolderForAdapterPosition(position)?.itemView as? ViewGroup ?: return null
            val video = (0 until page.childCount).map { page.getChildAt(it) }.firstOrNull { it is FullScreenVideoView } ?: return null
            val shadow = shadowOf(video as FullScreenVideoView) as ShadowVideoView
            return shadow.videoPath to shadow.currentVideoState
        }
        fun url(position: Int) = (pages.adapter as androidx.paging.PagedListAdapter<*, *>).currentList!![position].let { (it as VideoInfoBean).videoUrl }

        await("first page playing") { playing(0) != null }
        assertEquals(url(0) to ShadowVideoView.START, playing(0))
        // One page fills the whole list height.
        assertEquals(pages.height, pages.findViewHolderForAdapterPosition(0)!!.itemView.height)

        pages.smoothScrollToPosition(1)
        await("second page playing") { playing(1) != null }
        assertEquals(url(1) to ShadowVideoView.START, playing(1))
        // After the scroll, position 0 must have no bound holder or no video view left.
        assertEquals(null, playing(0))
    }

    @Test
    fun screensRecreatedOnRotationKeepOneCopyOfTheirPages() {
        AppRun.backend()
        await("Koin module") { org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<DataSource>() != null }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible()
        // commitNow attaches the fragment before recreate, so it is saved and restored under the
        // tag brief.
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, RouteUtils.getFragment(host.get(), "/brief/index"), "brief").commitNow()
        host.recreate()
        // Looked up again because recreate replaces the activity and its fragment manager.
        val brief = host.get().supportFragmentManager.findFragmentByTag("brief") as BriefFragment
        brief.mBinding.tabLayout.getTabAt(1)!!.select()
        brief.mBinding.tabLayout.getTabAt(0)!!.select()
        // The condition is always false, so the wait runs to its limit of 500, giving the tab
        // switches time to settle.
        AppRun.idleUntil(500) { false }
        // A restored child plus a newly added one would make this 2.
        assertEquals(1, brief.childFragmentManager.fragments.count { it is RecommendFragment })

        val list = Robolectric.buildActivity(PlayListActivity::class.java).setup().visible()
        list.recreate()
        assertEquals(1, list.get().supportFragmentManager.fragments.count { it is RecommendFragmentTwo })
    }
}
