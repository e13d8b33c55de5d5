/*
 * Shows one page per category from HomeTabModel. Each emission of classData.data builds a new
 * pager adapter over that list and relinks the tab strip to the pager. Page titles and page
 * fragments are both read by position from that same list.
 */
package com.calvono.main.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.Observer
import com.calvono.common.base.BaseFragment
import com.calvono.library.utils.StatusBar
import com.calvono.main.R
import com.calvono.main.databinding.FragmentHomeBinding
import com.calvono.main.model.HomeTabModel
import com.calvono.routercenter.home.getHomeTabFragment
import com.calvono.ui.slidingtab.SlidingTabLayout
import mod.bean.CateInfoBean
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页: one tab per category, each page a /home/tab fragment.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private val mViewModel by viewModel<HomeTabModel>()

    override fun getLayoutId() = R.layout.fragment_home

    override fun initView(savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the tabs below the status bar.
        mBinding.root.setPadding(0, StatusBar.getStatusBarHeight(context), 0, 0)
    }

    override fun initData() {
        mViewModel.classData.data.observe(this, Observer { initTopTab(it) })
    }

    private fun initTopTab(list: List<CateInfoBean>) {
        mBinding.viewPager.adapter = object : SlidingTabLayout.SlidingTabPageAdapter(childFragmentManager) {
            override fun getCount() = list.size

            override fun getPageTitle(position: Int) = list[position].cateName

            // The !! throws if the router returns no fragment for the category.
            override fun getItem(position: Int) = getHomeTabFragment(mContext, list[position].cateId)!!

            // A null image means the tabs show text only.
            override fun getPageImage(position: Int): Drawable? = null
        }
        mBinding.tabLayout.setViewPager(mBinding.viewPager)
    }
}
