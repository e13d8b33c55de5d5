package com.calvono.common

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.common.tab.FragmentTabView
import com.calvono.common.tab.HomeTabInfo
import com.calvono.common.tab.TabViewAdapter
import com.calvono.common.utils.DateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Fragments of the test-only routes /tabtest/first and /tabtest/second (src/test .../routes). */
class TabFirstFragment : Fragment()
class TabSecondFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonRulesTest {

    @Test
    fun formatDuringShowsMinutesAndHours() {
        assertEquals("00:00", DateUtil.formatDuring(0))
        assertEquals("01:15", DateUtil.formatDuring(75))
        assertEquals("59:59", DateUtil.formatDuring(3599))
        assertEquals("1:02:05", DateUtil.formatDuring(3725))
    }

    @Test
    fun tabViewAdapterShowsEachTabsRoutedFragment() {
        ARouter.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tabView = FragmentTabView(activity).apply { id = View.generateViewId() }
        activity.setContentView(tabView)
        tabView.adapter = TabViewAdapter(activity.supportFragmentManager,
            listOf(HomeTabInfo("first", 0, "/tabtest/first"), HomeTabInfo("second", 0, "/tabtest/second")))
        tabView.setCurrentItem(0)
        val first = tabView.currentFragment
        assertTrue(first is TabFirstFragment && first.id == tabView.id)
        tabView.setCurrentItem(1)
        assertTrue(tabView.currentFragment is TabSecondFragment)
        assertTrue(first.isHidden)
        tabView.setCurrentItem(0)
        assertSame(first, tabView.currentFragment)
        assertTrue(!first.isHidden)
    }
}
