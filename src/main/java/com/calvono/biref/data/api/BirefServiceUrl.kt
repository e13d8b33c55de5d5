package com.calvono.biref.data.api

// 接口地址
object BirefServiceUrl {

    //查询所有的分类
    const val queryAllCate = "cate/queryAllCate"

    //搜索
    const val videoSearch = "video/v1/search"

    // 关注视频
    const val shortFollow = "short/v1/follow"

    // 主页 -- 推荐
    const val shortRecommend = "short/v1/recommend"

    // 主页 -- 首页
    const val mightLike = "index/v1/mightLike"


}
