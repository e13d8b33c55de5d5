package com.calvono.mine.data.bean

import java.io.Serializable

/**
 * Describe：我的数量数据
 */
data class MyCountBean(
    //收藏数量
    var collectCount: Int = 0,

    //关注数量
    var followCount: Int = 0,
    //积分
    var score: Int = 0
) : Serializable
