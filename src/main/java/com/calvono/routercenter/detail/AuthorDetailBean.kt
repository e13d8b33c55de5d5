package com.calvono.routercenter.detail

import com.alibaba.fastjson.annotation.JSONField
import com.calvono.routercenter.search.VideoInfoBean

import java.io.Serializable

/**
 * @description 作者实体Bean
 */
data class AuthorDetailBean(
    @JSONField(name = "id")
    var authorId: Int = 0,
    @JSONField(name = "authorName")
    var authorName: String = "",
    /**
     * 头像
     */
    @JSONField(name = "authorPortrait")
    var authorPortrait: String = "",
    @JSONField(name = "authorType")
    var authorType: String = "",

    @JSONField(name = "authorDesc")
    var authorDesc: String? = "",
    @JSONField(name = "remark")
    var remark: String? = "",
    @JSONField(name = "updateTime")
    var updateTime: String? = "",
    @JSONField(name = "createTime")
    var createTime: String? = "",
    /**
    关注状态(0=未关注,1=已关注,2=相互关注)
     */
    @JSONField(name = "follow")
    var follow: Int = 0,
    @JSONField(name = "fansCount")
    var fansCount: String = "",
    @JSONField(name = "videoList")
    var videoList: List<VideoInfoBean>? = arrayListOf(),

    /**
     * 总数
     */
    @JSONField(name = "totalCount")
    var totalCount: Int = 0,

    /**
     * 总页数
     */
    @JSONField(name = "pageNumber")
    var pageNumber: Int = 0,

    /**
     * 每页大小
     */
    @JSONField(name = "pageSize")
    var pageSize: Int = 0

) : Serializable
