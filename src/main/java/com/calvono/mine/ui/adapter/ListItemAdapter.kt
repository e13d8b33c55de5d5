/*
 * Binds each video record into a list row by loading its image from a URL and setting its name.
 * LoadMoreModule adds paged loading.
 */
package com.calvono.mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvono.library.ext.loadUrl
import com.calvono.mine.R
import com.calvono.mine.databinding.AdapterListItemBinding
import com.calvono.routercenter.search.VideoInfoBean

class ListItemAdapter :
    BaseQuickAdapter<VideoInfoBean, BaseDataBindingHolder<AdapterListItemBinding>>(R.layout.adapter_list_item),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<AdapterListItemBinding>,
        item: VideoInfoBean
    ) {
        val bind = holder.dataBinding
        // When the holder has no binding, the row is left as it is.
        if (bind != null) {
            bind.ivItemPic.loadUrl(item.videoImage)
            bind.tvItemName.text = item.videoName
        }

    }
}
