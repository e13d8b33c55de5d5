/*
 * Drives the channel fragment routed at /channel/index under Robolectric against the local test
 * backend. Each test starts with channel(), which shows the fragment and waits until its three
 * child pages exist. The first test walks every pager page to the end of its list and then checks
 * a pull-to-refresh. The second flips the follow state of the first TV item. The third checks that
 * the search icon starts an activity. Two extension functions reach a page's RecyclerView and its
 * BirefItemAdapter, so assertions can read both the view and the adapter data.
 */
package com.calvono.channel

import com.calvono.channel.data.Repository
import com.calvono.channel.fragment.ChannelFragment
import com.calvono.channel.fragment.ChannelListFragment
import com.calvono.channel.fragment.LiveFragment
import com.calvono.channel.fragment.PartyFragment
import com.calvono.channel.fragment.TVFragment
import com.calvono.routercenter.search.VideoInfoBean
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import mod.adapter.BirefItemAdapter
import com.calvono.mod.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The channel tab (/channel/index) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChannelTabTest {
    /**
     * Waiting for three child fragments matters because every later lookup searches
     * childFragmentManager.fragments by class and would find nothing before the pages are
     * attached.
     */
    private fun channel() = (host("/channel/index", Repository::class.java) as ChannelFragment).also { c ->
        await("three pages") { c.childFragmentManager.fragments.size == 3 }
    }

    private fun ChannelListFragment.list() = mBinding.rcvContent
    private fun ChannelListFragment.adapter() = list().adapter as BirefItemAdapter

    @Test
    fun threeTabsEachListTheirTypeToTheEndAndRefreshOnPull() {
        val channel = channel()
        val pager = channel.mBinding.viewPager
        // Titles come from the pager adapter in index order, so the expected list also fixes the
        // positions: 0 is TV, 1 is Live and 2 is Party.
        val titles = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("TV", "Live", "Party"), titles)
        val pages = channel.childFragmentManager.fragments
        listOf(TVFragment::class.java to "channel", LiveFragment::class.java to "live", PartyFragment::class.java to "party")
            .forEachIndexed { index, (cls, type) ->
                pager.currentItem = index
                // The page is found by its class, not by its index in the fragment manager's list.
                val page = pages.first { cls.isInstance(it) } as ChannelListFragment
                await("$type list") { page.adapter().data.isNotEmpty() }
                // Scrolling to the last item starts load-more, and the next wait holds until the
                // status is End. So all pages of that type are in the adapter before the ids are
                // compared.
                page.list().scrollToPosition(page.adapter().itemCount - 1)
                await("$type list end") { page.adapter().loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
                // Both sides are sorted, so only the ids and their counts must match, not their
                // order.
                assertEquals(seedVideoIds { it.getString("channel") == type }.sorted(), page.adapter().data.map { it.id }.sorted())
            }
        // a pull reloads page 1: a follow made elsewhere shows
        val tv = pages.first { it is TVFragment } as ChannelListFragment
        pager.currentItem = 0
        val token = login("13900000101")
        val authorId = tv.adapter().data[0].authorId
        // The follow goes through the API rather than through the list. The first item can
        // therefore only change if the pull really reloads page 1.
        post("author/v1/followOrNot", mapOf("authorId" to authorId, "type" to 1), token)
        tv.list().scrollToPosition(0)
        // The pull is only made once the list can no longer scroll up, that is, once it is back at
        // the top.
        await("top of the list") { !tv.list().canScrollVertically(-1) }
        pull(tv.mBinding.pullRefresh)
        // A follow value of 0 is the followed state; the second test pairs it with the "Followed"
        // label.
        await("refresh") { tv.adapter().data[0].follow == 0 }
    }

    @Test
    fun followButtonFlipsTheAuthorOnServerAndScreen() {
        val token = login("13900000102")
        val channel = channel()
        val tv = channel.childFragmentManager.fragments.first { it is TVFragment } as ChannelListFragment
        await("tv list") { tv.adapter().data.isNotEmpty() }
        val item: VideoInfoBean = tv.adapter().data[0]
        // Looks up the view holder at adapter position 0 on every call instead of keeping one
        // view.
        fun button(): android.widget.TextView =
            tv.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_attention)
        // A value of 1 pairs with the "Follow" label and 0 with "Followed". The button toggles
        // between the two.
        assertEquals(1, item.follow)
        assertEquals("Follow", button().text)

        button().performClick()
        // The wait reads the same bean the adapter holds, so the click handler must update it in
        // place. The server check that follows confirms the change reached the backend.
        await("followed") { item.follow == 0 }
        assertEquals(0, followOnServer(token, "channel", item.authorId))
        assertEquals("Followed", button().text)

        button().performClick()
        await("unfollowed") { item.follow == 1 }
        assertEquals(1, followOnServer(token, "channel", item.authorId))
        assertEquals("Follow", button().text)
    }

    @Test
    fun searchIconOpensSearch() {
        val channel = channel()
        channel.mBinding.ivSearch.performClick()
        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the found intent is kept in
        // started; reading it a second time would give null.
        await("the search page") { shadowOf(channel.requireActivity()).nextStartedActivity?.also { started = it } != null }
        assertEquals("com.calvono.search.ui.SearchActivity", started?.component?.className) // the route /search/index
    }
}
