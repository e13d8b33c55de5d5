/*
 * Collects a feedback type, text, contact and pictures into FeedBackViewModel, which the layout
 * binds as model. Choosing a radio button sets the type. The grid adapter lists the picked paths
 * followed by one empty string, which acts as the add tile. Tapping the add tile opens the picture
 * selector, and its result replaces filePathList. The submit button calls submitFeedBack. A true
 * submitState shows thanks and closes the screen; a false one only shows a failure toast.
 */
package com.calvono.mine.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calvono.common.base.BaseActivity
import com.calvono.common.utils.GlideEngine
import com.calvono.library.ext.loadUrl
import com.calvono.library.ext.showToast
import com.calvono.mine.R
import com.calvono.mine.databinding.ActivityFeedBackBinding
import com.calvono.mine.model.FeedBackViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 描述 ：意见反馈: type, text, contact and up to [MAX_IMAGES] pictures
 */
class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {

    private val mViewModel: FeedBackViewModel by viewModel()

    /** The picked pictures and, last, an empty entry: the cell that picks them. */
    private val mAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_feed_image) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // The add label is visible only on the empty entry; a real path hides it and loads
            // that image.
            holder.setGone(R.id.tv_feed_add, item.isNotEmpty())
            if (item.isNotEmpty()) holder.getView<ImageView>(R.id.iv_feed_image).loadUrl(item)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_feed_back

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.onClick = this
        mBinding.model = mViewModel
        // Four columns, so the add tile plus up to three pictures fit in one row.
        mBinding.recycleView.layoutManager = GridLayoutManager(this, 4)
        mBinding.recycleView.adapter = mAdapter
        // Starts with only the add tile, so one cell shows before anything is picked.
        mAdapter.setList(listOf(""))
    }

    override fun initListener() {
        mBinding.rgGroup.setOnCheckedChangeListener { _, checkedId ->
            mViewModel.feedBackType = when (checkedId) {
                R.id.rb_bug -> FeedBackViewModel.FEED_BACK_BUG
                R.id.rb_content -> FeedBackViewModel.FEED_BACK_CONTENT
                else -> FeedBackViewModel.FEED_BACK_ADVISE
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.getItem(position).isEmpty()) pickImages()
        }
        mViewModel.submitState.data.observe(this) {
            if (it) {
                showToast(R.string.mine_feed_thanks)
                finish()
            } else showToast(R.string.mine_feed_fail)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.bt_submit) mViewModel.submitFeedBack()
    }

    private fun pickImages() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.Base_Picture_Style)
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(MAX_IMAGES)
            .isCompress(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Uses each picture's compressed copy when there is one, else its original
                    // path. The result replaces the earlier selection rather than adding to it,
                    // and the picker caps it at MAX_IMAGES.
                    mViewModel.filePathList = result.map { it.compressPath ?: it.path }.toMutableList()
                    // Re-appends the empty entry so the add tile stays last. For example, picking
                    // two images gives [path1, path2, ""], which shows three cells.
                    mAdapter.setList(mViewModel.filePathList + "")
                }

                // Cancelling leaves the current selection and grid as they were.
                override fun onCancel() {
                }
            })
    }

    companion object {
        private const val MAX_IMAGES = 3
    }
}
