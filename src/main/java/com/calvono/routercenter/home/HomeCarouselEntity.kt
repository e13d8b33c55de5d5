/*
 * Adapts a Detail for XBanner, supplying its image and title, or empty strings when detail is
 * null.
 */
package com.calvono.routercenter.home

import com.stx.xhb.androidx.entity.BaseBannerInfo

data class HomeCarouselEntity(
    var detail: Detail? = null
) : BaseBannerInfo {

    override fun getXBannerUrl(): String {
        return detail?.image ?: ""
    }

    override fun getXBannerTitle(): String {
        return detail?.title ?: ""
    }
}
