package com.calvono.search.bean

/**
 *@desc：    解析返回数据
 */
data class SearchListBean(var totalCount: Int = 0, var keyword: String = "")
