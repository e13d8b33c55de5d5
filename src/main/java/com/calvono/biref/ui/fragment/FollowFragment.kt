/*
 * Shows videos from followed authors with paging, pull refresh and a follow toggle on each row.
 * initData observes the view model's list data, network state and follow results, then starts
 * loading through refresh. initListener wires pull refresh, load-more, item taps and child taps.
 * pageNumber holds the page last delivered so load-more asks for the next one, and followAuthorId
 * holds the author of the latest follow tap so the result can be applied to that author's rows.
 */
package com.calvono.biref.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvono.biref.R
import com.calvono.biref.databinding.FragmentFollowBinding
import com.calvono.biref.model.FollowViewModel
import com.calvono.biref.ui.adapter.BirefItemAdapter2
import com.calvono.common.base.BaseFragment
import com.calvono.network.utils.EventObserver
import com.calvono.network.utils.Status
import com.calvono.network.utils.toastErrorMessage
import com.calvono.routercenter.detail.openPlayDetail
import com.calvono.routercenter.mine.openAuthor
import com.calvono.ui.refresh.PullRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * `/brief/follow`: the followed authors' videos, paged, with pull refresh and the follow button.
 */
class FollowFragment : BaseFragment<FragmentFollowBinding>() {

    private val mViewModel: FollowViewModel by viewModel()
    private val mAdapter = BirefItemAdapter2()
    // the last page shown, and the author whose follow state was last sent
    private var pageNumber = 1
    /**
     * Set on each follow tap and read by the followData observer to pick the rows to update.
     */
    private var followAuthorId = 0

    override fun getLayoutId() = R.layout.fragment_follow

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rcvContent.layoutManager = LinearLayoutManager(mContext)
        mBinding.rcvContent.adapter = mAdapter
    }

    override fun initData() {
        mViewModel.videoListData.data.observe(this) {
            mBinding.pullRefresh.setRefreshFinish()
            // Taken from the delivered data rather than the request. Page 1 or lower replaces the
            // list and any higher page is appended. For example, after page 3 arrives, load-more
            // asks for page 4.
            pageNumber = it.pageNumber
            if (pageNumber <= 1) mAdapter.setList(it.data) else mAdapter.addData(it.data)
            // An empty page marks the end so load-more stops firing. A non-empty page re-arms it.
            if (it.data.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        }
        mViewModel.videoListData.networkState.observe(this, EventObserver {
            // Only FAILED states are handled. They stop the pull spinner and mark the pending
            // load-more as failed so it can be retried.
            if (it.status == Status.FAILED) {
                mBinding.pullRefresh.setRefreshFinish()
                mAdapter.loadMoreModule.loadMoreFail()
                it.toastErrorMessage(mContext)
            }
        })
        // true: the author is now followed, which the items hold as follow == 0
        mViewModel.followData.data.observe(this) { followed ->
            mAdapter.data.filter { it.authorId == followAuthorId }.forEach { it.follow = if (followed) 0 else 1 }
            mAdapter.notifyDataSetChanged()
        }
        // The first load goes through refresh, the same call the pull gesture makes.
        mViewModel.refresh()
    }

    override fun initListener() {
        mBinding.pullRefresh.setRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mViewModel.refresh()
            }
        })
        // Asks for the page after the last one delivered, with 20 items per page.
        mAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.getFollowVideoList(pageNumber + 1, 20) }
        // Opens the play detail screen for the tapped item's id.
        mAdapter.setOnItemClickListener { _, _, position -> openPlayDetail(mContext, mAdapter.getItem(position).id) }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if (view.id == R.id.tv_attention) {
                followAuthorId = item.authorId
                // Sends the item's current follow value. The answer comes back through followData,
                // where followAuthorId selects the rows to flip.
                mViewModel.authorFollowOrNot(item.authorId.toLong(), item.follow)
            } else {
                // Any other child view with a click listener opens the author's page.
                openAuthor(mContext, item.authorId)
            }
        }
    }
}
