package com.calvono.mine.data.bean

import com.alibaba.fastjson.annotation.JSONField
import com.calvono.routercenter.detail.AuthorDetailBean
import java.io.Serializable

/**
 * Describe：关注列表
 */
data class FollowListBean(
    @JSONField(name = "data")
    var authorList: List<AuthorDetailBean>? = ArrayList(),
    @JSONField(name = "totalSize")
    var totalSize: Int = 0,
    @JSONField(name = "pageNumber")
    var pageNumber: Int = 0,

    @JSONField(name = "pageSize")
    var pageSize: Int = 0
) : Serializable
