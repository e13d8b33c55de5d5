/*
 * Gives other modules one place to open the "mine" pages and to follow, collect or like content.
 * The open functions pass a route path, plus a Bundle for the author page, to
 * RouteUtils.startActivity. The suspend functions look up MineService through ARouter and return
 * its result unchanged.
 */
package com.calvono.routercenter.mine

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.routercenter.RouteUtils

private const val MINE_GROUP = "mine"
const val PROFILE_FRAGMENT = "/mine/fragment"
const val ACTIVITY_COLLECTION = "/mine/collection"
const val ACTIVITY_LIKE = "/mine/like"
const val ACTIVITY_FOLLOW = "/mine/follow"
const val ACTIVITY_FOLLOW_DETAIL = "/mine/follow_detail"
const val ACTIVITY_HISTORY = "/mine/history"
const val ACTIVITY_ABOUT_US = "/mine/about_us"
const val ACTIVITY_AUTHOR = "/mine/author"

/**
 * This is a service path, not a page, and the functions here do not use it to open anything.
 */
const val MINE_SERVICE = "/mine/service"

/**
 * Passes authorId and type through as given and returns the service's Int and Boolean pair
 * unchanged.
 */
suspend fun followOrNot(authorId: Long, type: Int): Pair<Int, Boolean> {
    return mineService().followOrNot(authorId, type)
}

suspend fun collectOrNot(videoId: Long, type: Int): Pair<Int, Boolean> {
    return mineService().collectOrNot(videoId, type)
}

suspend fun likeOrNot(videoId: Long, type: Int): Pair<Int, Boolean> {
    return mineService().likeOrNot(videoId, type)
}

/**
 * This looks up the provider by its interface type, so a MineService implementation must be
 * registered with ARouter before the calls above run.
 */
private fun mineService(): MineService = ARouter.getInstance()
    .navigation(MineService::class.java)

/**
 * 打开我的收藏
 */
fun openCollection(context: Context) {
    RouteUtils.startActivity(context, path = ACTIVITY_COLLECTION)
}

/**
 * 打开我的点赞
 */
fun openLike(context: Context) {
    RouteUtils.startActivity(context, path = ACTIVITY_LIKE)
}

/**
 * 打开我的关注
 */
fun openFollow(context: Context) {
    RouteUtils.startActivity(context, path = ACTIVITY_FOLLOW)
}

/**
 * 打开关注列表
 */
fun openFollowDetail(context: Context) {
    RouteUtils.startActivity(context, path = ACTIVITY_FOLLOW_DETAIL)
}

/**
 * 打开历史记录
 */
fun openHistory(context: Context) {
    RouteUtils.startActivity(context, path = ACTIVITY_HISTORY)
}

/**
 * 打开关于我们
 */
fun openAboutUs(context: Context) {
    RouteUtils.startActivity(context, path = ACTIVITY_ABOUT_US)
}

/**
 * 打开作者主页
 */
fun openAuthor(context: Context, authorId: Int) {
    // The author page must read the id under this "authorId" key.
    val bundle = Bundle().apply {
        putInt("authorId",authorId)
    }
    RouteUtils.startActivity(context, bundle, ACTIVITY_AUTHOR)
}
