/*
 * Bundles home-screen data (carousel entity lists, string lists and optional news and like beans),
 * defaulting to empty lists and nulls.
 */
package com.calvono.routercenter.home

data class HomeBean(
    var bannerInfo: List<HomeCarouselEntity> = mutableListOf(),
    var dataA: List<HomeCarouselEntity> = mutableListOf(),
    var gridInfo: List<String> = mutableListOf(),
    var dataB: NewsBean? = null,
    var dataC: LikeBean? = null,
    var newInfo: List<String> = mutableListOf(),
    var likeInfo: List<String> = mutableListOf(),
    var groupType: Int = 0
)
