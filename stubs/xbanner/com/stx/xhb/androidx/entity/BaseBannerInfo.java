/*
 * Stand-in for XBanner's banner item type (com.github.xiaohaibin:XBanner, served only on JitPack).
 */
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
