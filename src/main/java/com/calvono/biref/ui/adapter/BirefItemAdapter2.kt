/*
 * Binds each VideoInfoBean to an adapter_biref_item row: cover, title, duration, formatted play
 * count, author name and follow badge. The adapter supports load-more paging. Taps on the author
 * avatar, author name and follow button are reported as child clicks, so the host adapter's
 * listener handles those actions rather than the row.
 */
package com.calvono.biref.ui.adapter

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

class BirefItemAdapter2 :
    BaseQuickAdapter<VideoInfoBean, BaseDataBindingHolder<AdapterBirefItemBinding>>(R.layout.adapter_biref_item),
    LoadMoreModule, OnClickListener {

    init {
        // These IDs must match views in adapter_biref_item, and only these views raise child-click
        // events.
        addChildClickViewIds(R.id.iv_author_head, R.id.tv_author_name, R.id.tv_attention)
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterBirefItemBinding>,
        item: VideoInfoBean
    ) {
        // When the binding is null, the row is left unbound.
        holder.dataBinding?.apply {
            //视频封面图
            ivItemPic.loadUrl(item.videoImage)
            //视频标题
            tvItemName.text = item.videoName
            //作者栏
            if (item.follow == 0) {
                rlAuthor.setVisible()
            } else {
                rlAuthor.setGone()
            }
            //影片时长
            tvItemTime.text = DateUtil.formatDuring(item.videoLength)
            //观看数

            tvViews.text = item.playCount.numberFilter()
            //作者
            tvAuthorName.text = item.authorName
            //关注状态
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
