/*
 * Holds the details of one video: its author, its counters and its media and text fields. Each
 * JSONField name matches its property name, so fastjson binds JSON keys of the same name. A key
 * missing from the JSON leaves the default in place, which is 0 for numbers and an empty string
 * for text. The class is Serializable, so it can be put into a Bundle or Intent.
 */
package com.calvono.routercenter.search

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * The properties are vars, so a JSON binder can set them after construction.
 */
data class VideoInfoBean(
    @JSONField(name = "authorId")
    var authorId: Int = 0,
    @JSONField(name = "authorName")
    var authorName: String = "",
    @JSONField(name = "authorPortrait")
    var authorPortrait: String = "",
    @JSONField(name = "authorType")
    var authorType: String = "",
    @JSONField(name = "collectionCount")
    var collectionCount: Int = 0,
    @JSONField(name = "id")
    var id: Int = 0,
    @JSONField(name = "like")
    var like: Int = 0,
    @JSONField(name = "follow")
    var follow: Int = 0,
    @JSONField(name = "collect")
    var collect: Int = 0,
    @JSONField(name = "likeCount")
    var likeCount: Int = 0,
    @JSONField(name = "playCount")
    var playCount: Int = 0,
    @JSONField(name = "videoImage")
    var videoImage: String = "",
    @JSONField(name = "videoLength")
    var videoLength: Int = 0,
    @JSONField(name = "videoName")
    var videoName: String = "",
    @JSONField(name = "videoTag")
    var videoTag: String = "",
    @JSONField(name = "videoDesc")
    var videoDesc: String = "",
    @JSONField(name = "videoTitle")
    var videoTitle: String = "",
    @JSONField(name = "videoUrl")
    var videoUrl: String = "",
    @JSONField(name = "videoType")
    var videoType: String = ""
) : Serializable
