/*
 * Switches the shown tab by asking a single adapter to instantiate the item at a position, and
 * records that position. The adapter must be set before currentFragment is read, because that
 * getter throws otherwise.
 */
package com.calvono.common.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 *    desc   : Fragment 简单切换器
 */
class FragmentTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr){

    /** 适配器  */
    private var mAdapter: TabViewAdapter? = null

    private var mCurrentPosition: Int = 0

    /**
     * 获取适配器
     * Only the first adapter is kept until removeAdapter. Setting position to -1 makes the first
     * setCurrentItem call instantiate, even for position 0.
     */
    var adapter: TabViewAdapter?
        get() = mAdapter
        set(adapter) {
            if (mAdapter != null) {
                return
            }
            mAdapter = adapter
            mCurrentPosition = -1
        }

    /**
     * 设置当前选项卡position
     */
    fun setCurrentItem(position: Int) {
        // Calls without an adapter are ignored, as are negative positions and positions at or
        // beyond getCount; with three items, position 3 is dropped.
        if (position < 0 || mAdapter == null) {
            return
        }
        if (position >= mAdapter!!.getCount()) {
            return
        }

        // Selecting the position already shown does not instantiate the item again.
        if (mCurrentPosition == position) {
            return
        }
        mCurrentPosition = position

        mAdapter?.instantiateItem(this, position)
    }

    /**
     * 获取当前选项卡position
     */
    val currentItem: Int
        get() = mCurrentPosition

    /**
     * 获取当前fragment
     */
    val currentFragment: Fragment
        get() {
            if (mAdapter == null) {
                throw IllegalArgumentException("please call setAdapter first.")
            }
            return mAdapter!!.getCurrentFragment()
        }

    /**
     * Clearing the adapter lets the setter accept a new one, and setting it resets the position.
     */
    fun removeAdapter() {
        mAdapter = null
    }

}
