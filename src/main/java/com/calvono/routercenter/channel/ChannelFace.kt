package com.calvono.routercenter.channel

import android.content.Context

import com.calvono.routercenter.RouteUtils

private const val CHANNEL_GROUP = "channel"

/**
 * All channel paths share the "/channel" first segment, which ARouter uses as the group.
 */
const val CHANNEL_FRAGMENT = "/channel/index"

const val CHANNEL_TV = "/channel/tv"

const val CHANNEL_LIVE = "/channel/live"

const val CHANNEL_PARTY = "/channel/party"

/**
 * TV
 * @param context Context
 * @return TV Fragment
 */
fun getChannelTV(context: Context) = RouteUtils.getFragment(
    context,
    CHANNEL_TV
)

/**
 * 直播
 * @param context Context
 * @return 直播 Fragment
 */
fun getChannelLive(context: Context) = RouteUtils.getFragment(
    context,
    CHANNEL_LIVE
)

/**
 * 党建
 * @param context Context
 * @return 党建 Fragment
 */
fun getChannelParty(context: Context) = RouteUtils.getFragment(
    context,
    CHANNEL_PARTY
)
