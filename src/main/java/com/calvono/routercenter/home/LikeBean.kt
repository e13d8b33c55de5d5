/*
 * Serializable wrapper around a mutable list of video info beans.
 */
package com.calvono.routercenter.home

import com.calvono.routercenter.search.VideoInfoBean

import java.io.Serializable

data class LikeBean(
    var data: MutableList<VideoInfoBean> = mutableListOf()
) : Serializable
