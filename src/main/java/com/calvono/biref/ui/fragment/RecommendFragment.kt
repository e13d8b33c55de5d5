/*
 * Builds one tab per category once the category list arrives. Each delivery of classData installs
 * a new pager adapter whose pages are router-created fragments keyed by cateId and titled by
 * cateName, and the sliding tab strip is then bound to that pager. Every network state of
 * classData is passed to toastErrorMessage.
 */
package com.calvono.biref.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.calvono.biref.R
import com.calvono.biref.databinding.FragmentRecommendBinding
import com.calvono.biref.model.RecommendTabViewModel
import com.calvono.common.base.BaseFragment
import com.calvono.network.utils.toastErrorMessage
import com.calvono.routercenter.brief.getBriefRecommendTabFragment
import com.calvono.ui.slidingtab.SlidingTabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * `/brief/recommend`: one `/brief/recommend_tab` page per category.
 */
class RecommendFragment : BaseFragment<FragmentRecommendBinding>() {

    private val mViewModel: RecommendTabViewModel by viewModel()

    override fun getLayoutId() = R.layout.fragment_recommend

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        mViewModel.classData.data.observe(this) { list ->
            mBinding.viewPager.adapter = object : SlidingTabLayout.SlidingTabPageAdapter(childFragmentManager) {
                override fun getCount() = list.size

                override fun getPageTitle(position: Int) = list[position].cateName

                // Each page is created by the router from the category id at that position.
                override fun getItem(position: Int) = getBriefRecommendTabFragment(mContext, list[position].cateId)

                // No tab shows an icon.
                override fun getPageImage(position: Int): Drawable? = null
            }
            // The strip reads its titles from the pager's adapter, so it is bound only after the
            // adapter is set.
            mBinding.tabLayout.setViewPager(mBinding.viewPager)
        }
        mViewModel.classData.networkState.observe(this) { it.toastErrorMessage(mContext) }
        // Starts the category request. The tabs appear only after the observer above receives the
        // list.
        mViewModel.requestData()
    }
}
