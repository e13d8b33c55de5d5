/*
 * Holds one news section, with a title, id, link, subtitle and video list, each read from the JSON
 * key of the same name.
 */
package com.calvono.routercenter.home

import com.alibaba.fastjson.annotation.JSONField
import com.calvono.routercenter.search.VideoInfoBean

import java.io.Serializable
import java.util.ArrayList

data class NewsBean(@field:JSONField(name = "configTitle")
                    var configTitle: String = "",
                    @field:JSONField(name = "id")
                    var id: Int = 0,
                    @field:JSONField(name = "linkUrl")
                    var linkUrl: String = "",
                    @field:JSONField(name = "subTitle")
                    var subTitle: String = "",
                    @field:JSONField(name = "videoList")
                    var videoList: ArrayList<VideoInfoBean> =
    arrayListOf()
) : Serializable
