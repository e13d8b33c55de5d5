/*
 * Relative endpoint paths for the video API, used as Retrofit annotation values.
 */
package com.calvono.detail.data.api

/**
 * video相关接口
 */
const val videoDetail = "video/v1/detail"//视频详情

const val updatePlayTimes = "video/v1/updatePlayTimes" //修改播放次数

const val collectOrNot = "video/v1/collectOrNot" //是否关注
