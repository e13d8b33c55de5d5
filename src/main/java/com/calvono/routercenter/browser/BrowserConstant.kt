package com.calvono.routercenter.browser

/**
 * 积分规则以及说明
 */
const val WEB_URL_INSTRUCTIONS = "web/#/instructions"

/**
 * 隐私政策
 */
const val WEB_URL_POLICY = "web/#/privacy/policy"

/**
 * 用户协议
 */
const val WEB_URL_AGREEMENT = "web/#/user/agreement"

/**
 * 签到
 */
const val WEB_URL_INTEGRAL = "web/#/integral"

/**
 * 视频详情
 */
const val WEB_URL_VIDEO_DETAIL = "web/#/video/detail"
