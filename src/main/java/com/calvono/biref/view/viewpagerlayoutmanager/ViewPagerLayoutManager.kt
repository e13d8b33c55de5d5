/*
 * Turns a vertical LinearLayoutManager into a pager that moves one page at a time. A
 * PagerSnapHelper, attached when the RecyclerView attaches, does the snapping. Child attach and
 * detach callbacks and scroll-state changes are turned into the listener's init, release and
 * select events. lastDy, recorded on every vertical scroll, gives the direction reported with each
 * release.
 */
package com.calvono.biref.view.viewpagerlayoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list that snaps to one page at a time and reports its pages to an [OnViewPagerListener].
 */
class ViewPagerLayoutManager(context: Context?) : LinearLayoutManager(context, RecyclerView.VERTICAL, false),
    RecyclerView.OnChildAttachStateChangeListener {

    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    /**
     * Ensures onInitComplete is sent at most once for the life of this manager.
     */
    private var initComplete = false
    /**
     * The last vertical scroll delta. Positive or zero means the list moved forward.
     */
    private var lastDy = 0

    fun setOnViewPagerListener(listener: OnViewPagerListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        // This manager registers itself, so child attach and detach reach the two callbacks below.
        view.addOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // A child count of 1 means only the first page is laid out. Attaches that bring more
        // children do not fire the event.
        if (!initComplete && childCount == 1) {
            initComplete = true
            listener?.onInitComplete()
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Direction comes from the last scroll. For example, a scroll with dy 30 followed by a
        // detach reports isNext true, and dy -30 reports false.
        listener?.onPageRelease(lastDy >= 0, getPosition(view))
    }

    override fun onScrollStateChanged(state: Int) {
        // Selection is reported only once scrolling stops and the snap has settled.
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        // findSnapView returns null when there is no child to snap to, and then no event fires.
        val view = snapHelper.findSnapView(this) ?: return
        val position = getPosition(view)
        // isBottom is true only for the last adapter position. With 10 items, that is position 9.
        listener?.onPageSelected(position, position == itemCount - 1)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Stored before scrolling, so detaches caused by this scroll see the current direction.
        lastDy = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
