package com.calvono.mine.data.bean

import com.alibaba.fastjson.annotation.JSONField
import com.calvono.routercenter.search.VideoInfoBean
import java.io.Serializable

/**
 * Describe：up主详情
 */
data class FollowDetailBean(
    @JSONField(name = "id")
    var authorId: Int = 0,

    @JSONField(name = "authorName")
    var authorName: String = "",

    @JSONField(name = "authorPortrait")
    var authorPortrait: String = "",
    @JSONField(name = "authorType")
    var authorType: String = "",
    //内容简介
    @JSONField(name = "authorDesc")
    var authorDesc: String? = "",

    /**备注 */
    @JSONField(name = "remark")
    var remark: String? = "",
    @JSONField(name = "updateTime")
    var updateTime: String? = "",
    @JSONField(name = "createTime")
    var createTime: String? = "",
    /**是否关注*/
    @JSONField(name = "follow")
    var follow: Int = 0,
    @JSONField(name = "fansCount")
    var fansCount: String? = "",
    @JSONField(name = "videoList")
    var videoList: List<VideoInfoBean>? = ArrayList(),
    @JSONField(name = "totalCount")
    var totalCount: Int = 0,
    @JSONField(name = "pageNumber")
    var pageNumber: Int = 0,
    @JSONField(name = "pageSize")
    var pageSize: Int = 0
) : Serializable
