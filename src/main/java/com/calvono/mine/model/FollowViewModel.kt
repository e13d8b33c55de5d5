/*
 * Loads followed-author pages and follow-toggle results into two separate states, each through
 * loadDataWithNormalState with this view model, so callers observe the state rather than a return
 * value.
 */
package com.calvono.mine.model

import androidx.lifecycle.ViewModel
import com.calvono.library.utils.Otherwise
import com.calvono.library.utils.WithData
import com.calvono.mine.data.Repository
import com.calvono.mine.data.bean.FollowListBean
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.mine.followOrNot

class FollowViewModel(private val repository: Repository) : ViewModel() {
    val followAuthorData = NormalDataState<FollowListBean>()
    val followData = NormalDataState<Boolean>()

    fun getFollowAuthorList(pageNumber: Int, pageSize: Int) {
        loadDataWithNormalState(this, followAuthorData) {
            repository.followList(pageNumber, pageSize)
        }
    }

    /**
     * Same request as getFollowAuthorList(1, 20).
     */
    fun refresh() {
        loadDataWithNormalState(this, followAuthorData) {
            repository.followList(1, 20)
        }
    }

    fun authorFollowOrNot(authorId: Long, type: Int) {
        loadDataWithNormalState(this, followData) {
            with(followOrNot(authorId, type)) {
                when (second) {
                    true -> WithData(Unit)
                    else -> Otherwise
                }
                // The block's value: true only if second is true and first equals 1, so (1, true)
                // gives true and (0, true) gives false.
                second && first == 1
            }
        }
    }
}
