/*
 * Binds each VideoInfoBean in a load-more list to a data-binding row showing cover, title,
 * duration, play count and author details. Two constructor flags decide for every row whether the
 * author block and the title-and-time pair are visible or gone. The follow value picks the
 * attention button's text and background. Taps on the author head, author name and attention
 * button are registered as child clicks, so the owning screen handles them through the adapter's
 * child-click listener.
 */
package mod.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvono.common.base.listener.OnClickListener
import com.calvono.common.utils.DateUtil
import com.calvono.library.ext.loadUrl
import com.calvono.library.utils.numberFilter
import com.calvono.library.utils.setGone
import com.calvono.library.utils.setVisible
import com.calvono.mod.R
import com.calvono.mod.databinding.AdapterBirefItemBinding
import com.calvono.routercenter.search.VideoInfoBean

class BirefItemAdapter(private var showAuthor: Boolean,private var showLength: Boolean) :
    BaseQuickAdapter<VideoInfoBean, BaseDataBindingHolder<AdapterBirefItemBinding>>(R.layout.adapter_biref_item),
    LoadMoreModule, OnClickListener {


    /**
     * Registering these ids makes BaseQuickAdapter send taps on them to the child-click listener
     * instead of the row's item click.
     */
    init {
        addChildClickViewIds(R.id.iv_author_head, R.id.tv_author_name, R.id.tv_attention)
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterBirefItemBinding>, item: VideoInfoBean) {
        holder.dataBinding?.apply {
            ivItemPic.loadUrl(item.videoImage)
            tvItemName.text = item.videoName

            if (showAuthor){
                setVisible(rlAuthor)
            }else{
                setGone(rlAuthor)
            }

            // When showLength is false, the title is hidden together with the duration.
            if (showLength) {
                setVisible(tvItemName)
                setVisible(tvItemTime)
            } else {
                setGone(tvItemName)
                setGone(tvItemTime)
            }

            ivAuthorHead.loadUrl(item.authorPortrait)
            tvItemTime.text = DateUtil.formatDuring(item.videoLength)
            tvViews.text = item.playCount.numberFilter()
            tvAuthorName.text = item.authorName
            // A follow value of 0 gives the followed string and its background, while any other
            // value gives the follow string.
            if (item.follow == 0) {
                tvAttention.text = context.resources.getString(R.string.followed)
                tvAttention.setBackgroundResource(R.drawable.shape_bg_item_follow)
            } else {
                tvAttention.text = context.resources.getString(R.string.follow)
                tvAttention.setBackgroundResource(R.drawable.shape_bg_item_unfollow)
            }
        }
    }
}
