/*
 * Shows the authors the user follows as a paged list of PAGE_SIZE rows per page. Start and
 * pull-to-refresh call refresh, and load-more asks for the page after pageNumber. The data
 * observer uses the page number in the response to decide between replacing and appending, and a
 * short page ends paging. The networkState observer handles only failures: it shows a retry view
 * when the list is empty and a load-more error otherwise. Tapping a row opens that author. Its
 * child view toggles the follow, and each follow result reloads the list from page 1.
 */
package com.calvono.mine.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.nukc.stateview.StateView
import com.calvono.common.base.BaseActivity
import com.calvono.mine.R
import com.calvono.mine.databinding.ActivityMyFollowBinding
import com.calvono.mine.model.FollowViewModel
import com.calvono.mine.ui.adapter.FollowItemAdapter
import com.calvono.network.utils.EventObserver
import com.calvono.network.utils.Status
import com.calvono.routercenter.mine.openAuthor
import com.calvono.ui.stateview.configStateView
import com.calvono.ui.stateview.showContent
import com.calvono.ui.stateview.showEmpty
import com.calvono.ui.stateview.showLoading
import com.calvono.ui.stateview.showRetry
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述 ：我的关注
 */
class MyFollowActivity : BaseActivity<ActivityMyFollowBinding>() {

    private val mViewModel: FollowViewModel by viewModel()
    private val mAdapter = FollowItemAdapter()
    /**
     * The last page number the response reported; load-more requests the next one.
     */
    private var pageNumber = 1

    override fun getLayoutId(): Int = R.layout.activity_my_follow

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.onClick = this
        // The retry button of the state view re-runs refresh, which reloads from the first page.
        configStateView(mBinding.rcvContent, StateView.OnRetryClickListener { mViewModel.refresh() })
        mBinding.rcvContent.layoutManager = LinearLayoutManager(this)
        mBinding.rcvContent.adapter = mAdapter
    }

    override fun initData() {
        // The loading state stays until the data observer switches to content or empty, or the
        // failure path switches to retry.
        showLoading()
        mViewModel.refresh()
    }

    override fun initListener() {
        mBinding.pullRefresh.setRefreshListener { mViewModel.refresh() }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getFollowAuthorList(pageNumber + 1, PAGE_SIZE)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            openAuthor(this, mAdapter.getItem(position).authorId)
        }
        // The row's flag is the type of the next request: 0 unfollows, 1 follows.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val author = mAdapter.getItem(position)
            mViewModel.authorFollowOrNot(author.authorId.toLong(), author.follow)
        }
        mViewModel.followAuthorData.data.observe(this) {
            mBinding.pullRefresh.setRefreshFinish()
            val authors = it.authorList ?: listOf()
            // Follows the page number in the response, not the one requested. Page 1 or lower
            // replaces the list, and higher pages append.
            pageNumber = it.pageNumber
            if (pageNumber <= 1) mAdapter.setList(authors) else mAdapter.addData(authors)
            // For example, with PAGE_SIZE 20, a full page of 20 keeps load-more enabled, while 7
            // rows end it. When the total is an exact multiple of 20, one more request returns an
            // empty page before paging ends.
            if (authors.size < PAGE_SIZE) mAdapter.loadMoreModule.loadMoreEnd(true)
            else mAdapter.loadMoreModule.loadMoreComplete()
            // Decided from all rows held, not from this page, so an empty later page still shows
            // the content view.
            if (mAdapter.data.isEmpty()) showEmpty() else showContent()
        }
        mViewModel.followAuthorData.networkState.observe(this, EventObserver {
            // Only failures are handled here; loading and success are left to the data observer.
            if (it.status != Status.FAILED) return@EventObserver
            mBinding.pullRefresh.setRefreshFinish()
            // If rows are already shown, the failure came from load-more, so only the footer shows
            // the error.
            if (mAdapter.data.isEmpty()) showRetry(it.errorMessage) else mAdapter.loadMoreModule.loadMoreFail()
        })
        // The list is reloaded after a follow or unfollow, so it shows the server's state.
        mViewModel.followData.data.observe(this) { mViewModel.refresh() }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
