/*
 * Maps each settings screen to a route path constant and wraps it in a function that passes that
 * path to RouteUtils.startActivity with no extras.
 */
package com.calvono.routercenter.setting

import android.content.Context

import com.calvono.routercenter.RouteUtils

//首页
// Group:setting 模块名称
private const val SETTING_GROUP = "Setting"
/**
 * Paths follow /Setting/<page>, and each open function below uses exactly one of these constants.
 */
const val SETTING_HOME = "/Setting/home"

//跳转到首页
fun openSetting(context: Context) {
    RouteUtils.startActivity(context, path = SETTING_HOME)
}

//  APP设置
const val APP_SETTING_HOME = "/Setting/app"
//跳转到APP设置
fun openAppSetting(context: Context) {
    RouteUtils.startActivity(context, path = APP_SETTING_HOME)
}

//  APP反馈
const val APP_FEED_BACK = "/Setting/feekback"
//跳转到APP反馈
fun openAppFeedBack(context: Context) {
    RouteUtils.startActivity(context, path = APP_FEED_BACK)
}

// 修改昵称
const val APP_CHANGE_NICK = "/Setting/change_nick"
//跳转到 修改昵称
fun openChangeNickName(context: Context) {
    RouteUtils.startActivity(context, path = APP_CHANGE_NICK)
}
