/*
 * Holds the state for a video detail screen. Construction starts the detail fetch, and later calls
 * send collect, like, follow and play-count requests, each publishing to its own NormalDataState
 * through loadDataWithNormalState. The mCollect, mLike and mFollow flags hold the values sent next
 * and change only after a successful request.
 */
package com.calvono.detail.model

import androidx.lifecycle.ViewModel
import com.calvono.detail.bean.VideoDetail
import com.calvono.detail.data.DataSource
import com.calvono.library.utils.Otherwise
import com.calvono.library.utils.WithData
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.mine.collectOrNot
import com.calvono.routercenter.mine.followOrNot
import com.calvono.routercenter.mine.likeOrNot
import com.calvono.routercenter.user.getToken

class DetailViewModel(private val dataSource: DataSource,id: Int) : ViewModel() {

    /**
     * The follow, collect and like calls send these as they are, so they need to be set before
     * those calls; otherwise they stay 0.
     */
    var mAuthorId: Int = 0
    var mVideoId: Int = 0
    var id: Int = id

    val detailData = NormalDataState<VideoDetail>()
    val updatePlayData = NormalDataState<String>()
    var shareLink: String = ""

    // 是否被关注 1 关注 0取消关注
    var mFollow:Int = 1
    // 是否被喜欢 1 喜欢 0取消喜欢
    var mLike:Int = 1
    // 是否被收藏 1 收藏 0取消收藏
    var mCollect:Int = 1

    val collectData = NormalDataState<Boolean>()
    val likeData = NormalDataState<Boolean>()
    val followData = NormalDataState<Boolean>()

    /**
     * The fetch starts as soon as the view model is built, using the constructor id.
     */
    init {
        getDetailInfo()
    }

    /**
     * 获取详情信息
     */
    private fun getDetailInfo() {
        loadDataWithNormalState(this,detailData){
            dataSource.detail(mapOf("videoId" to "${id}","token" to getToken()))
        }
    }

    /**
     * 视频是否收藏
     */
    fun videoCollectOrNot(){
        loadDataWithNormalState(this,collectData){
            // For a result pair (1, true), mCollect becomes 0, so the next call sends 0, and
            // collectData receives true. When second is false, the flag is kept and false is
            // published.
            collectOrNot(mVideoId.toLong(),mCollect).run{
                if (second) {
                    mCollect = if (first == 1) 0 else 1
                    WithData(Unit)
                } else Otherwise
                second&&first==1
            }
        }
    }

    /**
     * 视频是否喜欢
     */
    fun videoLikeOrNot(){
        loadDataWithNormalState(this,likeData){
            likeOrNot(mVideoId.toLong(),mLike).run{
                if (second) {
                    mLike = if (first == 1) 0 else 1
                    WithData(Unit)
                } else Otherwise
                // As with collecting, only a successful result whose first value is 1 yields true.
                second&&first==1
            }
        }
    }

    /**
     * 视频作者是否关注
     */
    fun authorFollowOrNot(){
        loadDataWithNormalState(this,followData){
            followOrNot(mAuthorId.toLong(),mFollow).run{
                if (second) {
                    mFollow = if (first == 1) 0 else 1
                    WithData(Unit)
                } else Otherwise
                second && first == 1
            }
        }
    }

    // 更新视频播放次数
    fun updatePlayTimes(videoId: Int){
        loadDataWithNormalState(this,updatePlayData){
            dataSource.updatePlayTimes(mapOf("token" to getToken(),"videoId" to "$videoId"))
        }
    }
}
