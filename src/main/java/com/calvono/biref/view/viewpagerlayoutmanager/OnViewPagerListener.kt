package com.calvono.biref.view.viewpagerlayoutmanager

/**
 * Page events of [ViewPagerLayoutManager].
 */
interface OnViewPagerListener {
    /** the first page is laid out */
    fun onInitComplete()

    /** a page left the screen; isNext: the list moved forward */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** a page settled on screen; isBottom: it is the last one */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
