/*
 * Serializable data class describing a user. The fastjson annotation reads and writes the photo
 * field under the JSON key "portrait", and the other fields use their own names. Every property is
 * mutable, with an empty-string or zero default.
 */
package com.calvono.routercenter.user

import com.alibaba.fastjson.annotation.JSONField

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class UserProfile(
    var userId: String = "",
    var userName: String = "",     // 用户名
    var nickName: String = "",     // 昵称
    var realName: String = "",     // 真实姓名
    var gender: Int = 0,                                // 性别
    var birthday: String = "",      // 出生日期
    var mobile: String = "",        // 手机（本系统和第三方系统）
    var email: String = "",         // 邮箱（本系统和第三方系统）
    @JSONField(name = "portrait") var photo: String = "", // 头像（本系统和第三方系统）
    var tag: String = "",    // 用户标签
    var companyName: String = "", // 公司名称
    var updateTimeStr: String = "",     // 更新时间
    var createTimeStr: String = "",  // 创建时间
    var autograp: String = "",
    var timestamp: Long = 0,
    var expireTimestamp: Long = 0,
    var bindMobile: Int = 0, // 0 没有 非 0 有
    var shareCode: String = "", // 我的分享码
    var token: String = "",
    var platform: String = "" // 登录类型

) : Serializable
