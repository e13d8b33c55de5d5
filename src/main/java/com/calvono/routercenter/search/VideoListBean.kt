/*
 * One page of video results with paging totals, as returned by searchList.
 */
package com.calvono.routercenter.search

data class VideoListBean(
    var pageNumber: Int = 0,
    var totalSize: Int = 0,
    var totalPage: Int = 0,
    var data: MutableList<VideoInfoBean> = mutableListOf()
)
