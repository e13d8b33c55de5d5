/*
 * Binds each author record into a follow-list row, loading the portrait from its URL and filling
 * in the name and description. The attention button's label and background depend on the record's
 * follow flag. That button is registered for child clicks, so the host handles follow taps through
 * the adapter's child-click listener. LoadMoreModule adds paged loading.
 */
package com.calvono.mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvono.common.base.listener.OnClickListener
import com.calvono.library.ext.loadUrl
import com.calvono.mine.R
import com.calvono.mine.databinding.AdapterFollowItemBinding
import com.calvono.routercenter.detail.AuthorDetailBean

class FollowItemAdapter :
    BaseQuickAdapter<AuthorDetailBean, BaseDataBindingHolder<AdapterFollowItemBinding>>(R.layout.adapter_follow_item),
    LoadMoreModule, OnClickListener {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterFollowItemBinding>,
        item: AuthorDetailBean
    ) {
        // dataBinding can be null, and then the row is left unbound.
        holder.dataBinding?.apply {
            ivAuthorHead.loadUrl(item.authorPortrait)
            tvAuthorIntro.text=item.authorDesc
            tvAuthorName.text=item.authorName
            // A follow value of 0 shows the followed label with the follow background. Any other
            // value, for example 1, shows the follow label with the unfollow background.
            if (item.follow == 0){
                tvAttention.text=context.resources.getString(R.string.followed)
                tvAttention.setBackgroundResource(R.drawable.shape_bg_item_follow)
            }else{
                tvAttention.text=context.resources.getString(R.string.follow)
                tvAttention.setBackgroundResource(R.drawable.shape_bg_item_unfollow)
            }
        }

    }

    init {
        // Registering tv_attention sends taps on it to the child-click listener instead of the
        // item-click listener.
        addChildClickViewIds(R.id.tv_attention)
    }
}
