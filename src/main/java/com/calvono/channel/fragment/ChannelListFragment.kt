/*
 * Shared video list screen for the channel tabs. Subclasses supply the list and follow data states
 * and the two requests, and this class wires them to a RecyclerView with pull refresh, load-more
 * and follow buttons. initData subscribes to the list, network and follow streams and asks for
 * page 1. initListener turns a refresh into page 1, load-more into pageNumber + 1, item taps into
 * the play detail, and child taps into a follow request or the author page. TVFragment,
 * LiveFragment and PartyFragment each back the four abstract members with their own view model.
 */
package com.calvono.channel.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvono.channel.R
import com.calvono.channel.databinding.FragmentChannelListBinding
import com.calvono.channel.model.LiveViewModel
import com.calvono.channel.model.PartyViewModel
import com.calvono.channel.model.TVViewModel
import com.calvono.common.base.BaseFragment
import com.calvono.network.utils.EventObserver
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.Status
import com.calvono.network.utils.toastErrorMessage
import com.calvono.routercenter.detail.openPlayDetail
import com.calvono.routercenter.mine.openAuthor
import com.calvono.routercenter.search.VideoListBean
import com.calvono.ui.refresh.PullRefreshLayout
import mod.adapter.BirefItemAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One channel's video list: pages of the model's loadVideoList appended at the end of the list,
 * pull refresh back to page 1, the follow button through authorFollowOrNot.
 */
abstract class ChannelListFragment : BaseFragment<FragmentChannelListBinding>() {

    /**
     * Read in initData to attach the observers. The subclasses return their view model's state, so
     * the data survives beyond this fragment's views.
     */
    abstract val videoListData: NormalDataState<VideoListBean>
    abstract val followData: NormalDataState<Boolean>
    /**
     * Page 1 restarts the list, and any higher page is appended when it arrives.
     */
    abstract fun loadVideoList(pageNumber: Int)
    /**
     * follow is the row's current value as sent by the tap, not the state it should become.
     */
    abstract fun authorFollowOrNot(authorId: Long, follow: Int)

    private val mAdapter = BirefItemAdapter(true, true)
    // the last page shown, and the author whose follow state was last sent
    private var pageNumber = 1
    /**
     * Set on each follow tap and read when followData answers, to pick the rows to change.
     */
    private var followAuthorId = 0

    override fun getLayoutId() = R.layout.fragment_channel_list

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rcvContent.layoutManager = LinearLayoutManager(mContext)
        mBinding.rcvContent.adapter = mAdapter
    }

    override fun initData() {
        videoListData.data.observe(this) {
            mBinding.pullRefresh.setRefreshFinish()
            // The page number is taken from the delivered data, so paging continues from what is
            // shown. For example, after page 2 arrives, load-more asks for page 3, while a refresh
            // that returns page 1 replaces the whole list.
            pageNumber = it.pageNumber
            if (pageNumber <= 1) mAdapter.setList(it.data) else mAdapter.addData(it.data)
            // An empty page ends load-more. A non-empty page re-arms it for the next page.
            if (it.data.isEmpty()) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        }
        videoListData.networkState.observe(this, EventObserver {
            // Only failures are handled. They stop the pull spinner and mark the pending load-more
            // as failed so the user can retry it.
            if (it.status == Status.FAILED) {
                mBinding.pullRefresh.setRefreshFinish()
                mAdapter.loadMoreModule.loadMoreFail()
                it.toastErrorMessage(mContext)
            }
        })
        // true: the author is now followed, which the items hold as follow == 0
        followData.data.observe(this) { followed ->
            mAdapter.data.filter { it.authorId == followAuthorId }.forEach { it.follow = if (followed) 0 else 1 }
            mAdapter.notifyDataSetChanged()
        }
        // Initial load of the first page.
        loadVideoList(1)
    }

    override fun initListener() {
        mBinding.pullRefresh.setRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                loadVideoList(1)
            }
        })
        // Asks for the page after the last one delivered.
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadVideoList(pageNumber + 1) }
        // Opens the play detail screen for the tapped item's id.
        mAdapter.setOnItemClickListener { _, _, position -> openPlayDetail(mContext, mAdapter.getItem(position).id) }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            // The follow button sends a request. Any other child view with a click listener opens
            // the author's page.
            if (view.id == R.id.tv_attention) {
                followAuthorId = item.authorId
                // The result comes back through followData, where followAuthorId selects the rows
                // to flip.
                authorFollowOrNot(item.authorId.toLong(), item.follow)
            } else {
                openAuthor(mContext, item.authorId)
            }
        }
    }
}

/** `/channel/tv` */
class TVFragment : ChannelListFragment() {
    private val mViewModel: TVViewModel by viewModel()
    /**
     * A getter rather than a stored value, so the lazily created view model is only made on first
     * access.
     */
    override val videoListData get() = mViewModel.videoListData
    override val followData get() = mViewModel.followData
    override fun loadVideoList(pageNumber: Int) = mViewModel.loadVideoList(pageNumber)
    /**
     * Passes the tap straight through to TVViewModel.
     */
    override fun authorFollowOrNot(authorId: Long, follow: Int) = mViewModel.authorFollowOrNot(authorId, follow)
}

/** `/channel/live` */
class LiveFragment : ChannelListFragment() {
    private val mViewModel: LiveViewModel by viewModel()
    /**
     * Same delegation as TVFragment, backed by LiveViewModel.
     */
    override val videoListData get() = mViewModel.videoListData
    override val followData get() = mViewModel.followData
    override fun loadVideoList(pageNumber: Int) = mViewModel.loadVideoList(pageNumber)
    override fun authorFollowOrNot(authorId: Long, follow: Int) = mViewModel.authorFollowOrNot(authorId, follow)
}

/** `/channel/party` */
class PartyFragment : ChannelListFragment() {
    private val mViewModel: PartyViewModel by viewModel()
    /**
     * Same delegation as TVFragment, backed by PartyViewModel.
     */
    override val videoListData get() = mViewModel.videoListData
    override val followData get() = mViewModel.followData
    override fun loadVideoList(pageNumber: Int) = mViewModel.loadVideoList(pageNumber)
    override fun authorFollowOrNot(authorId: Long, follow: Int) = mViewModel.authorFollowOrNot(authorId, follow)
}
