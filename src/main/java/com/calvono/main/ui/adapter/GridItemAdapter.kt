/*
 * Binds each HomeCarouselEntity into a layout_diamond cell, with its xBannerUrl as a circular
 * image and its detail title as the label, for the grid built by GridAdapter.
 */
package com.calvono.main.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvono.library.ext.loadCircle
import com.calvono.main.R
import com.calvono.main.databinding.LayoutDiamondBinding
import com.calvono.routercenter.home.HomeCarouselEntity

class GridItemAdapter :
    BaseQuickAdapter<HomeCarouselEntity, BaseDataBindingHolder<LayoutDiamondBinding>>(R.layout.layout_diamond),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<LayoutDiamondBinding>, item: HomeCarouselEntity) {
        holder.dataBinding?.run {
            ivItemPic.loadCircle(item.xBannerUrl)
            // A missing detail or title leaves an empty label, so a recycled cell does not keep
            // the old text.
            tvItemName.text = item.detail?.title ?: ""
        }
    }
}
