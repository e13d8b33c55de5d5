package com.calvono.mine.data.api

/**
 * 我的服务地址
 */
//我的统计数据
const val USER_MY_COUNT = "user/v1/MyCount"

//升级
const val UP_GRADE = "up/upgrade"

//收藏或取消收藏
const val VIDEO_COLLECT_NOT = "video/v1/collectOrNot"

//关注列表
const val AUTHOR_LIST = "author/v1/followList"

//up主详情
const val AUTHOR_DETAIL = "author/v1/detail"

//关注或取消关注
const val URL_FOLLOW_NOT = "author/v1/followOrNot"

//点赞或取消点赞
const val VIDEO_LIKE_NOT = "video/v1/likeOrNot"

//历史记录
const val USER_MY_HISTORY = "user/v1/MyHistory"

//收藏列表
const val USER_MY_COLLECTION = "user/v1/MyCollect"

//点赞列表
const val USER_MY_LIKE = "user/v1/MyLike"

//意见反馈
const val URL_FEED_BACK = "advise/v1/submit"

//上传单个文件
const val UPLOAD_FILE = "upload/v1/uploadFile"

//上传多个文件
const val UPLOAD_FILES = "upload/v1/uploadFiles"
