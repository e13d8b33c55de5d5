/*
 * Shows a tab screen with two tabs, recommend and follow, whose fragments come from router-center
 * factories. The tabs are added unselected, and then selecting tab 0 fires the listener, which
 * stores the index and calls showFragment. Every later tab switch takes the same path.
 * showFragment hides the current child fragment and then adds or shows the chosen one, tagged by
 * class name, so each page keeps its state between switches.
 */
package com.calvono.biref.ui.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.calvono.biref.R
import com.calvono.biref.databinding.FragmentBirefBinding
import com.calvono.common.base.BaseFragment
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.StatusBar
import com.calvono.routercenter.brief.getBriefFollowFragment
import com.calvono.routercenter.brief.getBriefRecommendFragment

class BriefFragment : BaseFragment<FragmentBirefBinding>() {


    // 菜单栏
    private val tabs = mutableListOf<Pair<Fragment, String>>()
    // 当前Fragment
    private var currentFragment: Fragment? = null
    // 当前选中的item索引
    private var currentIndex: Int = 0

    override fun getLayoutId() = R.layout.fragment_biref

    override fun initView(savedInstanceState: Bundle?) {
        // Top padding equal to the status bar height keeps the tabs below the status bar.
        StatusBar.getStatusBarHeight(context).let {
            mBinding.root.setPadding(0, it, 0, 0)
        }
        initTitleTab()
    }

    private fun initTitleTab() {
        tabs.add(getBriefRecommendFragment(mContext) to ResUtils.getString(R.string.brief_recommend))
        tabs.add(getBriefFollowFragment(mContext) to ResUtils.getString(R.string.brief_follow))

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                currentIndex = tab.position
                showFragment(currentIndex)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Tabs are created in list order, so a tab's position indexes its pair in tabs.
        tabs.forEach { pair ->
            mBinding.tabLayout.newTab().apply {
                text = pair.second
                // Passing false keeps this from firing a selection, so the first onTabSelected
                // comes from the explicit select below.
                mBinding.tabLayout.addTab(this, false)
            }
        }
        if (mBinding.tabLayout.childCount <= 0) return
        mBinding.tabLayout.getTabAt(0)?.select()
    }

    private fun showFragment(position: Int) {
        if (tabs.size == 0) return

        childFragmentManager.beginTransaction().apply {
            currentFragment?.let { hide(it) }

            // 优先读缓存
            var tmpFragment = childFragmentManager.findFragmentByTag(tabs[position].first.javaClass.name)
            // 缓存读取为空，则创建Fragment。第一次进入，一定是走Fragment创建
            if (tmpFragment == null) tmpFragment = tabs[position].first
            currentFragment = tmpFragment
            if (!tmpFragment.isAdded) {
                add(R.id.fl_container, tmpFragment, tmpFragment.javaClass.name)
            } else {
                show(tmpFragment)
            }
            // This commit still goes through after state has been saved.
            commitAllowingStateLoss()
        }

    }
}
