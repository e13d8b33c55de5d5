/*
 * Shows one author's profile and videos for the Int extra authorId. The first page of PAGE_SIZE
 * videos is requested at start, on pull-to-refresh and after every follow result. The
 * authorDetailData observer fills the header, stops the refresh spinner, replaces mVideos and asks
 * Epoxy to rebuild. The withModels block then turns each video into a list row. Tapping the follow
 * button sends a logged-out user to login; otherwise it asks the view model to toggle the follow.
 */
package com.calvono.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvono.common.base.BaseActivity
import com.calvono.library.ext.loadUrl
import com.calvono.mine.R
import com.calvono.mine.databinding.ActivityAuthorDetailBinding
import com.calvono.mine.model.AuthorDetailViewModel
import com.calvono.mine.ui.view.listItemView
import com.calvono.routercenter.search.VideoInfoBean
import com.calvono.routercenter.user.isLogin
import com.calvono.routercenter.user.login
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述 ：作者主页 (extra "authorId")
 */
class AuthorDetailActivity : BaseActivity<ActivityAuthorDetailBinding>() {

    private val mViewModel: AuthorDetailViewModel by viewModel()
    /**
     * Falls back to 0 when the extra is missing; lazy, so the intent is read only on first use,
     * after the activity has it.
     */
    private val mAuthorId by lazy { intent.getIntExtra("authorId", 0) }
    /**
     * Read by the withModels block on every build; replaced wholesale when new data arrives.
     */
    private var mVideos: List<VideoInfoBean> = listOf()

    override fun getLayoutId(): Int = R.layout.activity_author_detail

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.onClick = this
        mBinding.rcvContent.layoutManager = LinearLayoutManager(this)
        // The block runs on each requestModelBuild and turns every current video into a row keyed
        // by its id, so Epoxy can match rows across reloads.
        mBinding.rcvContent.withModels {
            mVideos.forEach { video ->
                listItemView {
                    id(video.id.toLong())
                    videoInfo(video)
                }
            }
        }
    }

    override fun initData() {
        // Only page 1 is ever requested, with PAGE_SIZE 100 items.
        mViewModel.getAuthorDetail(mAuthorId, 1, PAGE_SIZE)
    }

    override fun initListener() {
        mBinding.swipeLayout.setRefreshListener { mViewModel.getAuthorDetail(mAuthorId, 1, PAGE_SIZE) }
        mViewModel.authorDetailData.data.observe(this) {
            mBinding.swipeLayout.setRefreshFinish()
            mBinding.ivAuthorHead.loadUrl(it.authorPortrait, R.mipmap.icon_head_default)
            mBinding.tvTitle.text = it.authorName
            mBinding.tvAuthorName.text = it.authorName
            mBinding.tvAuthorIntro.text = it.authorDesc
            mBinding.tvVideoNum.text = getString(R.string.mine_author_videos, it.totalCount)
            mBinding.tvFollowNum.text = getString(R.string.mine_author_fans, it.fansCount)
            // An mFollow of 0 renders the followed text and background; any other value renders
            // the follow style.
            val followed = mViewModel.mFollow == 0
            mBinding.tvAttention.setText(if (followed) R.string.followed else R.string.follow)
            mBinding.tvAttention.setBackgroundResource(
                if (followed) R.drawable.shape_bg_item_follow else R.drawable.shape_bg_item_unfollow
            )
            // A null list clears the rows instead of keeping the previous ones.
            mVideos = it.videoList ?: listOf()
            // mVideos must be replaced before this call, because the build reads it.
            mBinding.rcvContent.requestModelBuild()
        }
        // Reloads the author after a follow or unfollow, for the new state and fans count.
        mViewModel.followData.data.observe(this) { mViewModel.getAuthorDetail(mAuthorId, 1, PAGE_SIZE) }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_back -> finish()
            // A logged-out user is sent to login instead; a successful toggle comes back through
            // followData, which triggers the reload.
            R.id.tv_attention -> if (!isLogin()) login() else mViewModel.authorFollowOrNot(mAuthorId)
        }
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
