package com.calvono.search.model

//搜索最近搜索的个数
const val selfSize = 10

//搜索热门搜索的个数
const val hotSize = 10
