/*
 * Shows the whole list of HomeCarouselEntity items as one XBanner carousel that fills a single row
 * of a vlayout DelegateAdapter page. onBindViewHolder hands the full list to the banner, gives it
 * the loader for each page's image, and sends a tapped page's detail to jumpToOther.
 */
package com.calvono.main.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calvono.library.ext.loadUrl
import com.calvono.main.R
import com.calvono.routercenter.jumpToOther
import com.calvono.routercenter.home.HomeCarouselEntity
import com.calvono.routercenter.home.groupBanner
import com.stx.xhb.androidx.XBanner

class BannerAdapter(private var bannerData: List<HomeCarouselEntity>) :
    DelegateAdapter.Adapter<BannerAdapter.BannerViewHolder>() {

    /**
     * Built once in init and returned from onCreateLayoutHelper, so this block is always laid out
     * by the same zero-margin single-item helper.
     */
    private val layoutHelper: SingleLayoutHelper

    init {
        val helper = SingleLayoutHelper()
        helper.setMargin(0, 0, 0, 0)
        layoutHelper = helper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.home_banner_view_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bannerHome.setBannerData(bannerData)
        // The banner hands each model back as Any, so it is cast back to HomeCarouselEntity, the
        // type passed to setBannerData just above.
        holder.bannerHome.loadImage(XBanner.XBannerAdapter { _, model, view, _ ->
            val imageView = view as ImageView
            val itemBean = model as HomeCarouselEntity
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.loadUrl(itemBean.xBannerUrl)
        })
        // position2 indexes bannerData directly, and an entry without detail ignores the tap.
        holder.bannerHome.setOnItemClickListener { _: XBanner?, _: Any?, _: View?, position2: Int ->
            val detail = bannerData[position2].detail ?: return@setOnItemClickListener
            jumpToOther(detail)
        }
    }

    override fun onCreateLayoutHelper(): SingleLayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return groupBanner
    }

    inner class BannerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val bannerHome: XBanner = itemView.findViewById(R.id.banner_home)
    }
}
