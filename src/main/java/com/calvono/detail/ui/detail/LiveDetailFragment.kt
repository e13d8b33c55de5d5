/*
 * Shows one video's detail page: its title, author, intro text, like, collect and follow toggles,
 * and a two-column grid of recommended videos. The route argument is injected into videoId, and
 * DetailViewModel is built from that id through Koin. When detail data arrives, its observer fills
 * the views, copies the ids and flags into the view model and seeds the three toggle LiveData
 * values. The observers in initListener turn those booleans into icons and follow-button styling.
 * Clicks either toggle the intro text or call view-model actions, and the actions are only called
 * when the user is logged in.
 */
package com.calvono.detail.ui.detail

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calvono.common.base.BaseFragment
import com.calvono.detail.R
import com.calvono.detail.databinding.FragmentLiveDetailBinding
import com.calvono.detail.dialog.ShareDialog
import com.calvono.detail.model.DetailViewModel
import com.calvono.library.ext.loadUrl
import com.calvono.library.ext.showToast
import com.calvono.library.resources.ResUtils
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.detail.openPlayDetail
import com.calvono.routercenter.mine.openAuthor
import com.calvono.routercenter.search.VideoInfoBean
import com.calvono.routercenter.user.isLogin
import com.calvono.routercenter.user.login

import mod.adapter.SimpleItemAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LiveDetailFragment : BaseFragment<FragmentLiveDetailBinding>() {
    /**
     * Number of intro lines shown while the intro is collapsed.
     */
    private val maxLine = 2

    private var isShowMore = false //是否展开了 更多

    /**
     * Exposed as a plain Java field so the generated injector can write it directly. It stays -1
     * unless the route arguments carry "videoId".
     */
    @JvmField
    var videoId: Int = -1

    /**
     * The delegate is lazy and reads videoId on first access, so any use before RouteUtils.inject
     * would build the view model with -1.
     */
    private val mViewModel by viewModel<DetailViewModel> {
        parametersOf(videoId)
    }
    private lateinit var mAdapter: SimpleItemAdapter

    override fun getLayoutId(): Int = R.layout.fragment_live_detail

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before anything touches mViewModel, so that videoId already holds the routed
        // value.
        RouteUtils.inject(this)
        mBinding.onClick = this
        initAdapter()
    }

    private fun initAdapter() {
        val recommendManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // Lets the layout manager move items between the two columns to close gaps left by
            // cards of uneven height.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        mBinding.recyclerDetailInfo.run {
            layoutManager = recommendManager
            mAdapter = SimpleItemAdapter()
            adapter = mAdapter

            // Recommendation cards vary in content, so the list's size is not treated as fixed.
            setHasFixedSize(false)
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val itemData = adapter.data[position] as VideoInfoBean
            // Opens the clicked recommendation by its id, then finishes the hosting activity.
            openPlayDetail(context!!, itemData.id)
            activity?.finish()
        }
    }

    override fun initData() {
        mViewModel.detailData.data.observe(viewLifecycleOwner) {
            mViewModel.mAuthorId = it.authorId
            mViewModel.mVideoId = it.id
            mViewModel.mFollow = it.follow
            mViewModel.mLike = it.like
            mViewModel.mCollect = it.collect
            mViewModel.shareLink = it.shareLink
            // a value of 0 is shown as the active state
            mViewModel.collectData.data.postValue(it.collect == 0)
            mViewModel.likeData.data.postValue(it.like==0)
            mViewModel.followData.data.postValue(it.follow==0)

            mBinding.tvLiveName.text = it.videoName
            mBinding.ivAuthorHead.loadUrl(it.authorPortrait)
            mBinding.tvAuthorName.text = it.authorName
            mBinding.tvDetailIntro.text = it.videoDesc
            // lineCount is only known after the TextView is laid out, so the check is posted. For
            // example, a five-line intro exceeds maxLine (2), so it is cut to two lines with an
            // ellipsis and the "more" button appears.
            mBinding.tvDetailIntro.post {
                if (mBinding.tvDetailIntro.lineCount > maxLine) {
                    mBinding.tvLookMore.visibility = View.VISIBLE
                    mBinding.tvDetailIntro.maxLines = maxLine
                    mBinding.tvDetailIntro.ellipsize = TextUtils.TruncateAt.END
                }else{
                    mBinding.tvLookMore.visibility = View.GONE
                }
            }
            mAdapter.setNewInstance(it.recommendList)
        }

    }

    override fun initListener() {
        // Each observer maps its boolean to one of two states. True gives the filled icon or the
        // "followed" text and background.
        mViewModel.collectData.data.observe(this) {
            if (it) {
                mBinding.ivDetailCollect.setDrawableStart(R.mipmap.icon_collected)
            } else {
                mBinding.ivDetailCollect.setDrawableStart(R.mipmap.icon_uncollected)
            }
        }

        mViewModel.likeData.data.observe(this) {
            if (it) {
                mBinding.ivDetailLike.setDrawableStart(R.mipmap.icon_fav)
            } else {
                mBinding.ivDetailLike.setDrawableStart(R.mipmap.icon_unfav)
            }
        }

        mViewModel.followData.data.observe(this) {
            if (it) {
                mBinding.tvAuthorFollow.text = context?.resources?.getString(R.string.followed)
                mBinding.tvAuthorFollow.setBackgroundResource(R.drawable.shape_bg_item_follow)
            } else {
                mBinding.tvAuthorFollow.text = context?.resources?.getString(R.string.follow)
                mBinding.tvAuthorFollow.setBackgroundResource(R.drawable.shape_bg_item_unfollow)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id){
            R.id.tv_look_more -> {
                // isShowMore starts false, so the first tap expands the intro and the next tap
                // collapses it again.
                if (isShowMore) {
                    isShowMore = false

                    mBinding.tvLookMore.setText(ResUtils.getString(R.string.detail_live_more))
                    mBinding.tvLookMore.setCompoundDrawablesWithIntrinsicBounds(null, null,ResUtils.getDrawable(R.mipmap.icon_down),
                        null)
                    mBinding.tvDetailIntro.maxLines = maxLine
                    mBinding.tvDetailIntro.ellipsize = TextUtils.TruncateAt.END
                } else {
                    isShowMore = true

                    mBinding.tvLookMore.setText(ResUtils.getString(R.string.detail_live_pack_up))
                    mBinding.tvLookMore.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ResUtils.getDrawable(R.mipmap.icon_up),
                        null)
                    // Lifting the line limit and clearing the ellipsis shows the full intro.
                    mBinding.tvDetailIntro.maxLines = Integer.MAX_VALUE
                    mBinding.tvDetailIntro.ellipsize = null
                }
            }
            R.id.iv_detail_share -> getShare()
            R.id.iv_detail_collect -> {
                // Guests are sent to login instead, and the toggle is not sent.
                if(!isLogin()) login()
                else  mViewModel.videoCollectOrNot()
            }
            R.id.iv_detail_like->{
                if(!isLogin()) login()
                else  mViewModel.videoLikeOrNot()
            }
            R.id.tv_author_follow->{
                if(!isLogin()) login()
                else mViewModel.authorFollowOrNot()
            }
            // The head image and the author name both open the author's page with the id copied
            // from the last detail data.
            R.id.iv_author_head,R.id.tv_author_name-> openAuthor(mContext,mViewModel.mAuthorId)
        }

    }

    private fun getShare() {
        val dialog = RouteUtils.getFragment(context, "/detail/share/dialog") as ShareDialog
        dialog.show(childFragmentManager, "shareDialog")
        // The listener is set after show() is called. Confirming copies a link built from this
        // fragment's videoId to the clipboard and shows a toast.
        dialog.mOnConfirmListener = object : ShareDialog.OnConfirmListener {
            override fun onConfirm() {
                val cm = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = "http://video.example/web/#/video/detail?videoId=$videoId"
                showToast(ResUtils.getString(R.string.detail_live_link_copied))
            }

        }
    }
}
