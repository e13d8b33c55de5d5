package com.calvono.search.bean

/**
 *@desc：    解析返回数据
 */
data class SearchEntity(var selfList: List<SearchListBean> = ArrayList(), var hotList: List<SearchListBean> = ArrayList())
