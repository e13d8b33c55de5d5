/*
 * Opens the play detail for a video either as an Activity via RouteUtils.startActivity or as a
 * Fragment via ARouter, both carrying the id under the Bundle key "videoId".
 */
package com.calvono.routercenter.detail

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.routercenter.RouteUtils

const val DETAIL_GROUP = "detail"

const val PLAY_DETAIL = "/detail/play"

const val PLAY_DETAIL_FRAGMENT = "/detail/playFragment"

const val MORE_DIALOG_DETAIL = "/detail/more/dialog"

const val SHARE_DIALOG_DETAIL = "/detail/share/dialog"

/**
 * 播放页面传参
 * @param videoId 视频ID
 */
fun openPlayDetail(
    context: Context,
    videoId: Int
) {
    val bundle = Bundle()
    bundle.putInt("videoId", videoId)

    // requestCode keeps its default of -1, so the route is opened with the context and no result
    // is requested.
    RouteUtils.startActivity(
        context,
        bundle,
        PLAY_DETAIL
    )
}

/**
 * 播放页面传参
 * @param videoId 视频ID
 */
fun getPlayDetailFragment(
    videoId: Int
): Fragment {
    val bundle = Bundle()
    bundle.putInt("videoId", videoId)
    // Calls navigation with no Context, unlike the other helpers, which pass one through
    // RouteUtils.getFragment.
    return ARouter.getInstance().build(PLAY_DETAIL_FRAGMENT).with(bundle).navigation() as Fragment
}
