/*
 * Builds the main screen's bottom TabLayout from a string array, and pairs each entry with an icon
 * and a route path. fragmentTabView is fed through TabViewAdapter, and selecting a tab switches
 * its page. All setup runs in init, so the binding must already be inflated when this object is
 * constructed. mCurrentItemIndex tracks the chosen tab; it is saved with the activity state and
 * restored on the next construction.
 */
package com.calvono.main.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.calvono.common.tab.HomeTabInfo
import com.calvono.common.tab.TabViewAdapter
import com.calvono.library.resources.getStringArray
import com.calvono.main.R
import com.calvono.main.databinding.ActivityMainBinding

class MainActivityLogic(private val activity: FragmentActivity, private val tabIndex: Int, binding: ActivityMainBinding, private val savedInstanceState: Bundle?) {

    companion object {
        const val SAVED_CURRENT_ID = "SAVED_CURRENT_ID"  //恢复fragment
    }

    private val mBinding: ActivityMainBinding = binding
    private val mActivity: FragmentActivity = activity
    /**
     * Stays -1 until init assigns the restored or requested index. After that, tab selection and
     * navigationAction keep it current.
     */
    private var mCurrentItemIndex: Int = -1

    private var tabInfos: MutableList<HomeTabInfo> = mutableListOf()


    /**
     * path and icon are indexed by tab position. Both need at least as many entries as
     * main_index_item_tabs, or initTabInfo throws an index error.
     */
    private val path = listOf("/home/index", "/channel/index", "/brief/index", "/mine/fragment")

    private val icon = listOf(
        R.drawable.selector_tab_home_icon,
        R.drawable.selector_tab_channel_icon,
        R.drawable.selector_tab_learn_icon,
        R.drawable.selector_tab_me_icon
    )

    init {
        initTabBottom()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SAVED_CURRENT_ID, mCurrentItemIndex)
    }

    private fun initTabBottom() {
        initTabInfo()
    }

    private fun initTabInfo() {
        val tabs: Array<String> = activity.getStringArray(R.array.main_index_item_tabs)

        var index = 0
        for (tab in tabs) {
            // Example: the second tab string is paired with the channel icon and "/channel/index".
            val homeTabInfo = HomeTabInfo(tab, icon[index], path[index])
            tabInfos.add(homeTabInfo)
            index++
        }

        // The listener is added before any tab is selected, so the first selection also switches
        // the page.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    mCurrentItemIndex = tab.position
                    mBinding.fragmentTabView.setCurrentItem(tab.position)
                }
            }
        })

        mBinding.tabLayout.removeAllTabs()
        tabInfos.forEach {
            val newTab = mBinding.tabLayout.newTab()
            val tabView = View.inflate(activity,R.layout.main_index_tabitem_tab, null)
            val mTabIcon: AppCompatImageView = tabView.findViewById(R.id.tab_icon)
            mTabIcon.setImageResource(it.tabIcon)
            newTab.text = it.tabText
            newTab.customView = tabView
            // Passing false stops the first added tab from being selected before the restored
            // index is applied.
            mBinding.tabLayout.addTab(newTab, false)
        }

        // The adapter must be set before the select call below, because onTabSelected moves
        // fragmentTabView to that page.
        initFragmentTabView()

        // Example: a restored bundle holding 2 selects the third tab, and with no bundle the
        // intent's tabIndex is used. A non-null bundle without the key gives 0.
        mCurrentItemIndex = savedInstanceState?.getInt(SAVED_CURRENT_ID) ?: tabIndex
        // getTabAt returns null for an out-of-range index, so an invalid index selects nothing.
        mBinding.tabLayout.getTabAt(mCurrentItemIndex)?.select()
    }

    fun navigationAction() {
        // The new intent's tabIndex picks the tab; without one the current tab stays. Selecting
        // the tab already selected goes to onTabReselected, which does nothing.
        mCurrentItemIndex = activity.intent.getIntExtra("tabIndex", mCurrentItemIndex)
        mBinding.tabLayout.getTabAt(mCurrentItemIndex)?.select()
    }

    private fun initFragmentTabView() {
        val fmAdapter = TabViewAdapter(mActivity.supportFragmentManager, tabInfos)
        mBinding.fragmentTabView.adapter = fmAdapter
    }


}
