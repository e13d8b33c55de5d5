/*
 * Holds the route paths of the brief module and helpers that build each Fragment through
 * RouteUtils.getFragment with the caller's Context, where the cast to Fragment happens. The two
 * tab helpers first pack one Int into a Bundle, and the receiving Fragment must read it under the
 * same key.
 */
package com.calvono.routercenter.brief

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.calvono.routercenter.RouteUtils

/**
 * Matches the first segment of every path below, which ARouter treats as the group.
 */
const val BRIEF_GROUP = "brief"

const val BRIEF_INDEX = "/brief/index"

const val BRIEF_RECOMMEND = "/brief/recommend"

/**
 * Has three segments, but its group is still "brief".
 */
const val BRIEF_RECOMMEND_TWO = "/brief/recommend/two"

const val BRIEF_FOLLOW = "/brief/follow"

const val BRIEF_RECOMMEND_TAB = "/brief/recommend_tab"

const val BRIEF_FOLLOW_TAB = "/brief/follow_tab"

/**
 * 快讯模块推荐页面
 * @return 快讯 Fragment
 */
fun getBriefRecommendFragment(context: Context) = RouteUtils.getFragment(
    context,
    BRIEF_RECOMMEND
)

/**
 * 快讯模块推荐页面
 * @return 快讯 Fragment
 */
fun getBriefRecommendFragmentTwo(context: Context) = RouteUtils.getFragment(
    context,
    BRIEF_RECOMMEND_TWO
)

/**
 * 快讯模块关注页面
 * @return 快讯 Fragment
 */
fun getBriefFollowFragment(context: Context) = RouteUtils.getFragment(
    context,
    BRIEF_FOLLOW
)

/**
 * 快讯模块推荐tab
 * @param cateId 分类id
 * @return 快讯 Fragment
 */
fun getBriefRecommendTabFragment(context: Context, cateId: Int): Fragment {
    val bundle = Bundle()
    // The key "cateId" must match the name the target Fragment reads or injects, or the value is
    // not delivered.
    bundle.putInt("cateId", cateId)
    return RouteUtils.getFragment(
        context,
        BRIEF_RECOMMEND_TAB,
        bundle
    )
}

/**
 * 快讯模块关注tab
 * @param position tab位置
 * @return 快讯 Fragment
 */
fun getBriefFollowTabFragment(context: Context, position: Int): Fragment {
    val bundle = Bundle()
    // The key is "tabPosition", not the parameter name; for example, position 1 yields a Bundle
    // holding tabPosition=1.
    bundle.putInt("tabPosition", position)
    return RouteUtils.getFragment(
        context,
        BRIEF_FOLLOW_TAB,
        bundle
    )
}
