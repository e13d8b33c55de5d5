/*
 * Inflates ui_widgets_check into a plain AppCompatActivity for each test and checks the ui
 * library's widgets. The tests drive the widgets with synthetic touches, clicks and explicit
 * measure and layout calls, then read the resulting state. After each action the main looper is
 * idled so posted work, such as pager and tab updates or a refresh settling, has run before the
 * asserts. Dialog and empty-view checks read the views the widgets inflate, by id.
 */
package com.calvono.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calvono.ui.databinding.NavigationTitleViewBinding
import com.calvono.ui.dialog.DefaultDialog
import com.calvono.ui.empty.EmptyView
import com.calvono.ui.flowlayout.FlowLayout
import com.calvono.ui.layout.ItemView
import com.calvono.ui.refresh.PullRefreshLayout
import com.calvono.ui.slidingtab.SlidingTabLayout
import com.calvono.ui.stateview.configStateView
import com.calvono.ui.stateview.showContent
import com.calvono.ui.stateview.showEmpty
import com.calvono.ui.stateview.showLoading
import com.calvono.ui.stateview.showRetry
import com.calvono.ui.title.NavigationBar
import com.github.nukc.stateview.StateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UiWidgetsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // setup() takes the activity through resume; the layout set afterwards replaces its
        // content, and the idle lets posted layout work finish.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(R.layout.ui_widgets_check)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The caller's type argument sets the cast, so a wrong type fails only where the view is used.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    @Test
    fun layoutInflatesAndTitleBarBacks() {
        val bar = view<NavigationBar>(R.id.title_bar)
        assertEquals(activity.getString(R.string.if_detail), bar.title)
        val item = view<ItemView>(R.id.item_setting_nickname)
        // The setting item from the layout hides its left icon and shows its right one.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(item.ivItemLeft.visibility, item.ivItemRight.visibility))
        assertEquals(activity.getString(R.string.if_detail), item.getCenterText1())
        var backs = 0
        bar.navListener = View.OnClickListener { backs++ }
        // The bar's first child holds the data binding that contains the back view.
        val binding = DataBindingUtil.findBinding<NavigationTitleViewBinding>(bar.getChildAt(0))!!
        binding.tvBack.performClick()
        assertEquals(1, backs)
    }

    /**
     * Always starts at y 10 and moves by way of the midpoint: toY 60 moves through 30 to 60 (50 px
     * in all), while toY 600 moves through 300 to 600 (590 px in all).
     */
    private fun drag(target: View, toY: Float) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to toY / 2, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY)
            .forEach { (action, y) -> target.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
        idle()
    }

    @Test
    fun pullRefreshRefreshesOnALongPullOnlyAndStopsOnFinish() {
        val layout = view<PullRefreshLayout>(R.id.pull_refresh)
        val content = view<View>(R.id.rcv_content)
        var refreshes = 0
        layout.setRefreshListener { refreshes++ }
        // A 50 px pull neither refreshes nor leaves the content moved.
        drag(layout, 60f)
        assertEquals(0, refreshes)
        assertEquals(0, content.top)
        // A 590 px pull refreshes once and keeps the content pushed down while the refresh runs.
        drag(layout, 600f)
        assertEquals(1, refreshes)
        assertTrue(content.top > 0)
        drag(layout, 600f)
        assertEquals(1, refreshes) // no second refresh while one runs
        // Finishing the refresh returns the content to top 0 once the looper has run.
        layout.setRefreshFinish()
        idle()
        assertEquals(0, content.top)
    }

    @Test
    fun slidingTabsFollowThePagerAndSwitchItOnClick() {
        val pager = view<ViewPager>(R.id.view_pager)
        val tabs = view<SlidingTabLayout>(R.id.tab_layout)
        // Three pages titled T0 to T2 with no images, so each tab shows title text only.
        pager.adapter = object : SlidingTabLayout.SlidingTabPageAdapter(activity.supportFragmentManager) {
            override fun getCount() = 3
            override fun getItem(position: Int) = Fragment()
            override fun getPageTitle(position: Int) = "T$position"
            override fun getPageImage(position: Int) = null
        }
        tabs.setViewPager(pager)
        idle()
        // The tab strip is the layout's first child, with one TextView per page in page order.
        val strip = tabs.getChildAt(0) as ViewGroup
        assertEquals(listOf("T0", "T1", "T2"), (0 until strip.childCount).map { (strip.getChildAt(it) as TextView).text.toString() })
        // Changing the pager alone moves the selection: only tab 2 is selected and coloured
        // mainColor_qing, while the others keep text_default_color.
        pager.currentItem = 2
        idle()
        val selectedColor = activity.getColor(R.color.mainColor_qing)
        assertEquals(listOf(false, false, true), (0 until 3).map { strip.getChildAt(it).isSelected })
        assertEquals(selectedColor, (strip.getChildAt(2) as TextView).currentTextColor)
        assertEquals(activity.getColor(R.color.text_default_color), (strip.getChildAt(0) as TextView).currentTextColor)
        // A tab click works the other way round, switching the pager to that tab's page and
        // recolouring the tab.
        strip.getChildAt(1).performClick()
        idle()
        assertEquals(1, pager.currentItem)
        assertEquals(selectedColor, (strip.getChildAt(1) as TextView).currentTextColor)
    }

    @Test
    fun flowLayoutWrapsChildrenIntoRows() {
        // Each child takes up 108 by 48 with its margins; at width 250 two fit in a row (216), and
        // a third would need 324, so it wraps. That gives five children in rows of 2, 2 and 1, a
        // height of 144, lefts of 8 and 116, and tops of 8, 56 and 104.
        val flow = FlowLayout(activity)
        repeat(5) {
            flow.addView(View(activity), LinearLayout.LayoutParams(100, 40).apply { setMargins(8, 8, 0, 0) })
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        flow.layout(0, 0, 250, flow.measuredHeight)
        assertEquals(3 * 48, flow.measuredHeight)
        assertEquals(listOf(8 to 8, 116 to 8, 8 to 56, 116 to 56, 8 to 104), (0 until 5).map { flow.getChildAt(it).let { c -> c.left to c.top } })
    }

    @Test
    fun stateViewHelpersSwitchStatesAndRetryCallsBack() {
        val content = view<View>(R.id.rcv_content)
        var retries = 0
        // configStateView puts the StateView beside the content, as the second child of the
        // content's parent, which is where the next line finds it.
        activity.configStateView(content, StateView.OnRetryClickListener { retries++ })
        val stateView = (content.parent as ViewGroup).getChildAt(1) as StateView
        activity.showLoading()
        assertEquals(StateView.STATE_LOADING, stateView.state)
        // While loading, the content is made invisible rather than removed.
        assertEquals(View.INVISIBLE, content.visibility)
        activity.showEmpty()
        assertEquals(StateView.STATE_EMPTY, stateView.state)
        activity.showRetry("failed")
        assertEquals(StateView.STATE_RETRY, stateView.state)
        (0 until stateView.childCount).map { stateView.getChildAt(it) }.single { it.visibility == View.VISIBLE }.performClick()
        assertEquals(1, retries)
        activity.showContent()
        // showContent hides the StateView itself and shows the content again.
        assertEquals(View.GONE, stateView.visibility)
        assertEquals(View.VISIBLE, content.visibility)
        // a fragment that configured none gets one over its root view
        val fragment = Fragment(R.layout.default_dialog_layout)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        showLoading(fragment)
        val root = fragment.requireView() as ViewGroup
        // Without configStateView, the fragment helpers add a StateView as the last child of the
        // fragment's root.
        val overRoot = root.getChildAt(root.childCount - 1) as StateView
        assertEquals(StateView.STATE_LOADING, overRoot.state)
        showContent(fragment)
        assertEquals(StateView.STATE_CONTENT, overRoot.state)
    }

    @Test
    fun aWideCancelTextMovesToTheSecondCancelWhichStillCancelsAndEmptyViewHidesItsTips() {
        var cancelled = 0
        // Sixty repetitions make the cancel text too wide for the first cancel view, so the dialog
        // hides that view and uses tv_hint_cancel2 instead.
        val dialog = DefaultDialog.Builder.with(activity).setCancelText("Cancel ".repeat(60))
            .setCancelOnClickListener { cancelled++ }
        dialog.show()
        val shown = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, shown.findViewById<View>(R.id.tv_hint_cancel).visibility)
        shown.findViewById<View>(R.id.tv_hint_cancel2).performClick()
        assertEquals(1, cancelled)
        // The second cancel calls the listener once and dismisses the dialog.
        assertFalse(shown.isShowing)

        val empty = EmptyView(activity)
        empty.setHelpAction(-1) { }
        // With -1 as its argument, setHelpAction leaves the tips view gone.
        assertEquals(View.GONE, empty.findViewById<View>(R.id.empty_tips).visibility)
    }
}
