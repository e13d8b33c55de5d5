/*
 * Holds two NormalDataState holders for the UI to observe: videoListData for pages of
 * followed-author videos and followData for follow or unfollow results. Each public method passes
 * this ViewModel and one holder to loadDataWithNormalState, which stores the block's result in
 * that holder. getFollowVideoList and refresh both write to videoListData. authorFollowOrNot
 * writes to followData.
 */
package com.calvono.biref.model

import androidx.lifecycle.ViewModel
import com.calvono.biref.data.DataSource
import com.calvono.library.utils.Otherwise
import com.calvono.library.utils.WithData
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.mine.followOrNot
import com.calvono.routercenter.search.VideoListBean
import com.calvono.routercenter.user.getToken

class FollowViewModel(
    private val dataSource: DataSource
) : ViewModel() {
    /**
     * 关注获取视频列表
     */
    val videoListData = NormalDataState<VideoListBean>()

    /**
     * 关注或取关
     */
    val followData = NormalDataState<Boolean>()

    fun getFollowVideoList(
        pageNumber: Int,
        pageSize: Int
    ) = loadDataWithNormalState(this, videoListData) {
        // The current token is read on every call, and the paging numbers are sent as strings. For
        // example, page 2 with size 20 becomes {"pageNumber":"2","pageSize":"20"}.
        dataSource.shortFollow(
            getToken(), mapOf(
                "pageNumber" to pageNumber.toString(),
                "pageSize" to pageSize.toString()
            )
        )
    }

    /**
     * 获取最新的关注视频列表
     */
    fun refresh()= loadDataWithNormalState(this, videoListData) {
        // Unlike getFollowVideoList, the paging values here are constants, so a refresh always
        // asks for page 1 with 20 items.
        dataSource.shortFollow(
            getToken(), mapOf(
                //TODO 写死
                "pageNumber" to 1.toString(),
                "pageSize" to 20.toString()
            )
        )
    }

    fun authorFollowOrNot(authorId: Long, type: Int) =
        loadDataWithNormalState(this, followData) {
            val result = followOrNot(authorId, type).also {
                if (!it.second) {
                    Otherwise
                } else {
                    WithData(Unit)
                }
            }
            // Yields true only when the pair's second value is true and its first value equals 1.
            // A pair of (1, false) or (0, true) gives false.
            return@loadDataWithNormalState result.second && result.first == 1
        }
}
