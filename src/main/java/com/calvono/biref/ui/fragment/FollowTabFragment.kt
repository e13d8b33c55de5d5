/*
 * Tab page that shows a one-column grid of video items backed by BirefItemAdapter; its tabPosition
 * and categoryName come from route arguments.
 */
package com.calvono.biref.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.calvono.biref.R
import com.calvono.biref.databinding.FragmentBirefTabBinding
import com.calvono.common.base.BaseFragment
import com.calvono.library.utils.AppUtils
import com.calvono.routercenter.RouteUtils

import mod.adapter.BirefItemAdapter

/**
 * @ClassName: FollowTabFragment
 */
class FollowTabFragment: BaseFragment<FragmentBirefTabBinding>() {
    @Autowired
    @JvmField
    var tabPosition = -1
    @Autowired
    @JvmField
    var categoryName: String? = null

    /**
     * 列表
     */
    private lateinit var mAdapter: BirefItemAdapter

    override fun getLayoutId() = R.layout.fragment_biref_tab



    override fun initView(savedInstanceState: Bundle?) {
        // Called before initAdapter, so any fields it fills are set during the rest of setup.
        RouteUtils.inject(this)
        initAdapter()

    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        // SPAN_COUNT of 1 makes the grid a single column; a larger value puts more items on each
        // row.
        val layoutManager = GridLayoutManager(context, SPAN_COUNT)
        AppUtils.configRecyclerView(mBinding.recyclerContent, layoutManager)
        mAdapter = BirefItemAdapter(false, true)
        mBinding.recyclerContent.adapter = mAdapter
    }

    companion object {
        private const val SPAN_COUNT = 1
    }
}
