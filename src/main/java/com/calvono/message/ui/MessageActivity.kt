/*
 * Pages messages from MessageViewModel into MessageItemAdapter. Pull-to-refresh and load-more both
 * trigger requests. The data observer picks replace or append from the page number carried in each
 * result, and stores that number so the next load-more asks for the following page. Only FAILED
 * network states are handled: they stop the spinner, mark load-more failed and show the error.
 */
package com.calvono.message.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvono.common.base.BaseActivity
import com.calvono.message.R
import com.calvono.message.databinding.ActivityMessageBinding
import com.calvono.message.model.MessageViewModel
import com.calvono.message.ui.adapter.MessageItemAdapter
import com.calvono.network.utils.EventObserver
import com.calvono.network.utils.Status
import com.calvono.network.utils.toastErrorMessage
import com.calvono.routercenter.message.openMessageDetail
import com.calvono.ui.refresh.PullRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * `/message/index`: the user's messages, paged at the end of the list, pull refresh back to page 1;
 * a row opens its detail.
 */
class MessageActivity : BaseActivity<ActivityMessageBinding>() {

    private val mViewModel by viewModel<MessageViewModel>()
    private val mAdapter = MessageItemAdapter()
    // the last page shown
    private var pageNumber = 1

    override fun getLayoutId() = R.layout.activity_message

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rcvContent.layoutManager = LinearLayoutManager(this)
        mBinding.rcvContent.adapter = mAdapter
    }

    override fun initData() {
        mViewModel.messageListData.data.observe(this) {
            mBinding.pullRefresh.setRefreshFinish()
            // Example: a result with pageNumber 1 replaces the list, and one with pageNumber 3
            // appends, after which load-more requests page 4.
            pageNumber = it.pageNumber
            if (pageNumber <= 1) mAdapter.setList(it.data) else mAdapter.addData(it.data)
            // An empty page stops further load-more. Any non-empty page, even one shorter than 20,
            // allows another request.
            if (it.data.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        }
        mViewModel.messageListData.networkState.observe(this, EventObserver {
            // Only FAILED is handled, and every other status is ignored.
            if (it.status == Status.FAILED) {
                mBinding.pullRefresh.setRefreshFinish()
                mAdapter.loadMoreModule.loadMoreFail()
                it.toastErrorMessage(this)
            }
        })
        // The first load starts only after both observers are attached.
        mViewModel.refresh()
    }

    override fun initListener() {
        mBinding.pullRefresh.setRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mViewModel.refresh()
            }
        })
        // The page size is fixed at 20, and the next page is pageNumber + 1.
        mAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.getMessageList(pageNumber + 1, 20) }
        mAdapter.setOnItemClickListener { _, _, position -> openMessageDetail(this, mAdapter.getItem(position).id) }
    }
}
