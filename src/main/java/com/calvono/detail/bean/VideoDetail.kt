/*
 * Holds the detail data for one video as mutable properties: the video itself, its author, several
 * Int counters and a mutable list of recommended VideoInfoBean entries.
 */
package com.calvono.detail.bean

import com.calvono.routercenter.search.VideoInfoBean

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor on the JVM; the
 * generated equals compares recommendList too, and copy shares the same list instance.
 */
data class VideoDetail(
    var id :Int = -100,
    var videoName:String = "",
    var videoUrl:String = "",
    var videoImage:String = "",
    var videoTitle:String = "",
    var videoTag:String = "",
    var videoType:String = "",
    var videoLength:Int = 0,
    var likecCount:Int = 0,
    var collectionCount:Int = 0,
    var authorId :Int = -1000,
    var authorName:String = "",
    var authorPortrait:String = "",
    var authorDesc: String = "",
    var videoDesc:String = "",
    var shareLink:String = "",
    var follow:Int = 0,
    var like:Int = 0,
    var collect:Int = 0,
    var authorType:String = "",
    var recommendList:MutableList<VideoInfoBean> = mutableListOf()
)
