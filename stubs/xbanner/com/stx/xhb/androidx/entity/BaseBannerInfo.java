// Stand-in for the XBanner library (com.stx.xhb.androidx), which no registry here serves: a small
// replacement written for this app, with only the members the app uses.
package com.stx.xhb.androidx.entity;

/** One banner page's data: the image to load and its title. */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
