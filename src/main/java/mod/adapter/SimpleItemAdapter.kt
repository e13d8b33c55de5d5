/*
 * Binds each VideoInfoBean to a compact load-more row of cover image, title and formatted
 * duration. When isMatchParent is false, every row's width is fixed at 158 dip instead of the
 * layout's own width.
 */
package mod.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvono.common.utils.DateUtil
import com.calvono.library.ext.loadUrl
import com.calvono.library.utils.dip
import com.calvono.mod.R
import com.calvono.mod.databinding.AdapterSimpleItemBinding
import com.calvono.routercenter.search.VideoInfoBean

/**
 * 图文信息列表适配器
 */
class SimpleItemAdapter (private val isMatchParent: Boolean = true) :
    BaseQuickAdapter<VideoInfoBean, BaseDataBindingHolder<AdapterSimpleItemBinding>>(R.layout.adapter_simple_item),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<AdapterSimpleItemBinding>, item: VideoInfoBean) {
        // Setting the width here means every bound row, whether new or recycled, gets the fixed
        // width.
        if(!isMatchParent){
            holder.dataBinding?.root?.let { root ->
                root.layoutParams.width = root.context.dip(158)
            }
        }
        holder.dataBinding?.apply {
            ivItemPic.loadUrl(item.videoImage)
            tvItemName.text = item.videoName
            tvItemTime.text = DateUtil.formatDuring(item.videoLength)
        }
    }
}
