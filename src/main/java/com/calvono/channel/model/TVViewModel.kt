/*
 * Holds the TV channel's list and follow state: loadVideoList requests one page for videoListData,
 * and authorFollowOrNot sends a follow request whose outcome goes to followData.
 */
package com.calvono.channel.model

import androidx.lifecycle.ViewModel
import com.calvono.channel.data.Repository
import com.calvono.library.utils.Otherwise
import com.calvono.library.utils.WithData
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.mine.followOrNot
import com.calvono.routercenter.search.VideoListBean

class TVViewModel (private val repository: Repository) :
    ViewModel() {

    val videoListData = NormalDataState<VideoListBean>()
    val followData = NormalDataState<Boolean>()
    /**
     * Starts at 1; a successful request returning first value 1 sets it to 0, and any other first
     * value sets it to 1.
     */
    var mFollow = 1

    fun loadVideoList(pageNumber: Int) {
        loadDataWithNormalState(videoListData) {
            // This screen queries the category "channel" rather than "tv", 20 results per page,
            // with pageNumber passed through unchanged.
            repository.channelSearch("channel", pageNumber, 20)
        }
    }

    fun authorFollowOrNot(authorId: Long, follow: Int) {
        loadDataWithNormalState(followData) {
            val followOrNotResult = followOrNot(authorId, follow)
            if (followOrNotResult.second) {
                mFollow = if (followOrNotResult.first == 1) 0 else 1
                WithData(Unit)
            } else {
                Otherwise
            }
            // True only when the request succeeded and the author is now followed
            followOrNotResult.second && followOrNotResult.first == 1
        }
    }
}
