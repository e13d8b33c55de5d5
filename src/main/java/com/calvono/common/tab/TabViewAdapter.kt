package com.calvono.common.tab

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calvono.routercenter.RouteUtils

/**
 * Adapter of FragmentTabView: each tab's fragment is made from its route path the first time the tab
 * is shown, then kept (hidden while another tab shows).
 */
class TabViewAdapter(private val mFragmentManager: FragmentManager, private val mTabs: List<HomeTabInfo>) {

    private var mCurrentFragment: Fragment? = null

    fun getCount(): Int = mTabs.size

    /**
     * Shows the fragment of position in container (which needs an id), hiding the current one.
     */
    fun instantiateItem(container: ViewGroup, position: Int) {
        val transaction = mFragmentManager.beginTransaction()
        mCurrentFragment?.let { transaction.hide(it) }
        val tag = "${container.id}:$position"
        var fragment = mFragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = RouteUtils.getFragment(mTabs[position].path)
            transaction.add(container.id, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        mCurrentFragment = fragment
        transaction.commitNowAllowingStateLoss()
    }

    fun getCurrentFragment(): Fragment =
        mCurrentFragment ?: throw IllegalStateException("no tab shown yet")
}
