/*
 * Plays videos one per full-screen page. A ViewPagerLayoutManager snaps between pages, and a
 * PagedListAdapter fed by RecommendViewModel's paged list supplies them. A single
 * FullScreenVideoView is shared by every page. When a page settles, playCurVideo moves that view
 * into the page beneath its cover and controls, sets the URL and starts playback, and the cover is
 * hidden shortly after the player is prepared. initData must run before onPause or onStop, because
 * both use the video view.
 */
package com.calvono.biref.ui.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.calvono.biref.R
import com.calvono.biref.databinding.FragmentRecommendTwoBinding
import com.calvono.biref.model.RecommendViewModel
import com.calvono.biref.ui.activity.PlayListActivity
import com.calvono.biref.view.ControllerView
import com.calvono.biref.view.FullScreenVideoView
import com.calvono.biref.view.viewpagerlayoutmanager.OnViewPagerListener
import com.calvono.biref.view.viewpagerlayoutmanager.ViewPagerLayoutManager
import com.calvono.common.base.BaseFragment
import com.calvono.library.ext.loadUrl
import com.calvono.routercenter.search.VideoInfoBean

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RecommendFragmentTwo : BaseFragment<FragmentRecommendTwoBinding>() {

    private var viewPagerLayoutManager: ViewPagerLayoutManager? = null

    private var videoView: FullScreenVideoView? = null

    /**
     * -1 means nothing has played yet, so the first playCurVideo call for any position, including
     * 0, goes through.
     */
    private var curPlayPos = -1

    // cateId 0: every category
    private val viewModel: RecommendViewModel by viewModel { parametersOf("0") }

    private val mAdapter = PageAdapter()

    val fragments: MutableList<Fragment> = ArrayList()
    lateinit var videoInfo: VideoInfoBean

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_two
    }

    override fun initData() {
        videoView = FullScreenVideoView(activity)
        setViewPagerLayoutManager()
        setRefreshEvent()
        mBinding.rcvView.adapter = mAdapter
        // Each new paged list is diffed against the old one by PageAdapter's callback, so pages
        // that only moved or did not change are not rebound.
        viewModel.listing.pagedList.observe(this) { mAdapter.submitList(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * 处理RecyclerView滚动
     */
    private fun setViewPagerLayoutManager() {
        viewPagerLayoutManager = ViewPagerLayoutManager(activity)
        mBinding.rcvView.layoutManager = viewPagerLayoutManager
        // Scrolling to initPos here, and then playing initPos in onInitComplete, makes the start
        // page match PlayListActivity.initPos.
        mBinding.rcvView.scrollToPosition(PlayListActivity.initPos)


        viewPagerLayoutManager!!.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                playCurVideo(PlayListActivity.initPos)
            }

            override fun onPageRelease(isNext: Boolean, position: Int) {}
            override fun onPageSelected(position: Int, isBottom: Boolean) {
                //  每一页被选中的时候调用
                playCurVideo(position)
            }
        })
    }

    /**
     * 下拉时转圈圈动画完成时间
     */
    private fun setRefreshEvent() {
        mBinding.refreshLayout.setColorSchemeResources(R.color.black)
        // A refresh only stops the spinner after one second; no data is reloaded here.
        mBinding.refreshLayout.setOnRefreshListener {
            object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    mBinding.refreshLayout.isRefreshing = false
                }
            }.start()
        }
    }

    /**
     * 记录当前页位置
     *
     * @param position
     */
    private fun playCurVideo(position: Int) {
        // Returns early on a repeated position, on a page not yet laid out, or on an item not yet
        // loaded (null in the paged list). curPlayPos is updated only after these checks, so a
        // skipped position can be tried again later.
        if (curPlayPos == position) return
        val itemView = viewPagerLayoutManager!!.findViewByPosition(position) ?: return
        videoInfo = mAdapter.currentList?.get(position) ?: return
        curPlayPos = position
        detachParentView(itemView as ViewGroup)
        autoPlayVideo(position, (mBinding.rcvView.getChildViewHolder(itemView) as PageHolder).cover)
    }

    /**
     * 将VideoView从原父布局移除后加入rootView
     *
     * @param rootView
     */
    private fun detachParentView(rootView: ViewGroup) {
        if (videoView != null) {
            val parent = videoView!!.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(videoView)
            }
        }
        // Index 0 places the video under the cover and controller added in onCreateViewHolder, so
        // the cover stays on top until it is hidden.
        rootView.addView(videoView, 0) //将VideoView添加到当前布局
    }

    /**
     * 自动播放视频
     *
     * @param position
     */
    private fun autoPlayVideo(position: Int, ivCover: ImageView) {
        val videoUrl = videoInfo.videoUrl
        videoView!!.setVideoPath(videoUrl)
        videoView!!.start()
        //视频准备完成时
        videoView!!.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp ->
            mp.isLooping = true
            object : CountDownTimer(200, 200) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    ivCover.visibility = View.GONE
                }
            }.start()
        })
    }

    override fun onPause() {
        super.onPause()
        //赶紧停止播放
        videoView!!.pause()
    }

    override fun onStop() {
        super.onStop()
        //赶紧停止播放
        videoView!!.stopPlayback()
    }

    private class PageHolder(page: FrameLayout, val cover: ImageView, val controller: ControllerView) :
        RecyclerView.ViewHolder(page)

    /**
     * One full-screen page per video: its cover under the controls; the playing page gets the video view.
     */
    private class PageAdapter : PagedListAdapter<VideoInfoBean, PageHolder>(object : DiffUtil.ItemCallback<VideoInfoBean>() {
        /**
         * Identity is the id, and content equality uses equals, so a change to any compared field
         * rebinds the page.
         */
        override fun areItemsTheSame(oldItem: VideoInfoBean, newItem: VideoInfoBean) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: VideoInfoBean, newItem: VideoInfoBean) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val cover = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            val controller = ControllerView(parent.context, null)
            val page = FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                addView(cover)
                addView(controller)
            }
            return PageHolder(page, cover, controller)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // getItem returns null for a placeholder, which leaves the page blank until its data
            // loads.
            val item = getItem(position) ?: return
            // Playback may have hidden the cover of a recycled page, so the cover is made visible
            // again on every bind.
            holder.cover.visibility = View.VISIBLE
            holder.cover.loadUrl(item.videoImage)
            holder.controller.setVideoData(item)
        }
    }
}
