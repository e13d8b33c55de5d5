/*
 * Binds each MessageDetail to an item_message_list row by copying its creation time, push title
 * and content into three text views; LoadMoreModule adds paged loading support.
 */
package com.calvono.message.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvono.message.R
import com.calvono.message.bean.MessageDetail
import com.calvono.message.databinding.ItemMessageListBinding

class MessageItemAdapter : BaseQuickAdapter<MessageDetail, BaseDataBindingHolder<ItemMessageListBinding>>(R.layout.item_message_list), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemMessageListBinding>, item: MessageDetail) {
        // When dataBinding is null the row is left unchanged.
        holder.dataBinding?.apply {
            tvTime.text = item.createTime
            tvTitle.text = item.pushTitle
            tvContent.text = item.content
        }
    }

}
