/*
 * Shows one category's home feed in a single RecyclerView. Each data emission from HomeViewModel
 * becomes a fresh list of vlayout block adapters that ends in a footer. Pulling calls refresh, any
 * state but RUNNING stops the spinner, and reaching the footer asks for the next page.
 */
package com.calvono.main.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.calvono.common.base.BaseFragment
import com.calvono.main.R
import com.calvono.main.databinding.FragmentHomeTabBinding
import com.calvono.main.model.HomeViewModel
import com.calvono.network.utils.Status
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.home.HomeBean
import com.calvono.routercenter.home.groupBanner
import com.calvono.routercenter.home.groupGrid
import com.calvono.routercenter.home.groupLike
import com.calvono.routercenter.home.groupNew
import com.calvono.ui.refresh.PullRefreshLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * One category of the home tab: banner, icon grid, news strip and "guess you like" as vlayout
 * blocks by HomeBean.groupType, paged at the end of the list, refreshed by pulling.
 */
class HomeTabFragment : BaseFragment<FragmentHomeTabBinding>() {

    @JvmField
    var cateId: Int = 0

    private val mViewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The id is passed once, at creation. The lazy keeps that model even if cateId changes
        // later, and a read before injection gets category 0.
        getViewModel<HomeViewModel> { parametersOf(cateId.toString()) }
    }

    private lateinit var delegateAdapter: DelegateAdapter

    override fun getLayoutId() = R.layout.fragment_home_tab

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the first read of mViewModel, which builds the model from cateId.
        RouteUtils.inject(this)
        val layoutManager = VirtualLayoutManager(mContext)
        mBinding.recyclerContent.layoutManager = layoutManager
        delegateAdapter = DelegateAdapter(layoutManager)
        mBinding.recyclerContent.adapter = delegateAdapter
    }

    override fun initData() {
        mViewModel.homeData.data.observe(this, Observer { setBlocks(it) })
        mViewModel.homeData.networkState.observe(this, Observer {
            // Every status but RUNNING ends the spinner.
            if (it.status != Status.RUNNING) mBinding.pullRefresh.setRefreshFinish()
        })
    }

    override fun initListener() {
        mBinding.pullRefresh.setRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mViewModel.refresh()
            }
        })
        mBinding.recyclerContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as VirtualLayoutManager
                // The footer in sight: the end of the list is reached.
                if (manager.findLastVisibleItemPosition() == manager.itemCount - 1 && mViewModel.couldNextPage()) {
                    mViewModel.nextPage()
                }
            }
        })
    }

    private fun setBlocks(list: List<HomeBean>) {
        val blocks = mutableListOf<DelegateAdapter.Adapter<*>>()
        list.forEach {
            when (it.groupType) {
                groupBanner -> blocks.add(BannerAdapter(it.bannerInfo))
                groupGrid -> {
                    blocks.add(TitleLayoutAdapterV2(mContext, it.gridInfo.firstOrNull() ?: ""))
                    blocks.add(GridAdapter(it.dataA.toMutableList()))
                }
                // A null dataB adds no block at all, title included; the same holds for dataC
                // below.
                groupNew -> it.dataB?.let { news ->
                    blocks.add(TitleLayoutAdapterV2(mContext, news.configTitle, news.subTitle))
                    blocks.add(NewsAdapter(news.videoList))
                }
                // Inside let, it is still the forEach item, so the title comes from its likeInfo
                // while the rows come from dataC.
                groupLike -> it.dataC?.let { like ->
                    blocks.add(TitleLayoutAdapterV2(mContext, it.likeInfo.firstOrNull() ?: ""))
                    blocks.add(LikeAdapter(like.data))
                }
            }
        }
        // Always last, even for an empty list, which the end-of-list check in initListener relies
        // on. For example, banner plus grid gives Banner, Title, Grid, Footer.
        blocks.add(BottomLayoutAdapterV2(mViewModel.pageLoadState(), this, mViewModel.homeData.retry))
        // Replaces every block, so each emission rebuilds the whole feed rather than appending to
        // it.
        delegateAdapter.setAdapters(blocks)
        delegateAdapter.notifyDataSetChanged()
    }
}
