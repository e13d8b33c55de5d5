/*
 * Builds the channel screen: initView pads the root below the status bar and routes layout clicks
 * to this fragment, then initData fills a pager with three child fragments (TV, live, party)
 * behind a sliding tab strip, and the search icon opens search.
 */
package com.calvono.channel.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.calvono.channel.R
import com.calvono.channel.databinding.FragmentChannelBinding
import com.calvono.common.base.BaseFragment
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.StatusBar
import com.calvono.routercenter.channel.getChannelLive
import com.calvono.routercenter.channel.getChannelParty
import com.calvono.routercenter.channel.getChannelTV
import com.calvono.routercenter.search.openSearch
import com.calvono.ui.slidingtab.SlidingTabLayout

class ChannelFragment : BaseFragment<FragmentChannelBinding>() {

    override fun getLayoutId() = R.layout.fragment_channel

    override fun initView(savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the content from drawing under it.
        val statusBarHeight = StatusBar.getStatusBarHeight(context)
        mBinding.root.setPadding(0, statusBarHeight, 0, 0)

        mBinding.onClick = this
    }

    override fun initData() {
        initTopTab()
    }

    private fun initTopTab() {
        // Each pair holds a tab title and its page fragment, and list order is tab order.
        val list = mutableListOf<Pair<String, Fragment>>(
            ResUtils.getString(R.string.channel_tv) to getChannelTV(mContext),
            ResUtils.getString(R.string.channel_live) to getChannelLive(mContext),
            ResUtils.getString(R.string.channel_party) to getChannelParty(mContext)
        )
        // Pages go through childFragmentManager because they are nested inside this fragment.
        val slidingTabAdapter =
            object :
                SlidingTabLayout.SlidingTabPageAdapter(
                    childFragmentManager
                ) {

                override fun getCount() = list.size

                override fun getPageTitle(position: Int) = list[position].first

                override fun getItem(position: Int) = list[position].second

                override fun getPageImage(position: Int): Drawable? = null
            }

        // With three pages, this limit keeps every page's fragment loaded while switching tabs.
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.viewPager.adapter = slidingTabAdapter
        mBinding.topTabLayout.setViewPager(mBinding.viewPager)
    }

    override fun onClick(v: View?) {
        // Only the search icon is handled, so other ids and a null view do nothing.
        when (v?.id) {
            R.id.iv_search -> openSearch(mContext, 0, "")
        }
    }

}
