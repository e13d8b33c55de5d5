/*
 * Declares ARouter paths under the home group, plus helpers that resolve them: buildService looks
 * up the home provider, queryCarousel calls it, and getHomeTabFragment passes a category id to the
 * tab route.
 */
package com.calvono.routercenter.home

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.routercenter.RouteUtils

private const val HOME_GROUP = "home"
const val HOME_FRAGMENT = "/$HOME_GROUP/index"
const val HOME_ACTIVITY = "/$HOME_GROUP/activity"
const val HOME_SERVICE = "/$HOME_GROUP/service"
const val HOME_TAB_FRAGMENT = "/$HOME_GROUP/tab"

const val HOME_ACTION = "/$HOME_GROUP/actionDialog"

suspend fun queryCarousel() = buildService().queryCarousel()

/**
 * A null or non-IHomeService navigation result makes this cast throw.
 */
fun buildService(): IHomeService =
    ARouter.getInstance().build(HOME_SERVICE).navigation() as IHomeService

fun getHomeTabFragment(context: Context, cateId: Int): Fragment? {
    val bundle = Bundle()
    bundle.putInt("cateId", cateId)
    return RouteUtils.getFragment(context, HOME_TAB_FRAGMENT, bundle)
}
