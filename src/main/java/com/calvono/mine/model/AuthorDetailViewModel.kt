package com.calvono.mine.model

import androidx.lifecycle.ViewModel

import com.calvono.library.utils.Otherwise
import com.calvono.library.utils.WithData
import com.calvono.mine.data.Repository
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.detail.AuthorDetailBean
import com.calvono.routercenter.mine.followOrNot

class AuthorDetailViewModel(
    private val repository: Repository
) : ViewModel() {

    val authorDetailData = NormalDataState<AuthorDetailBean>()

    /**
     * Action code sent to followOrNot. It is flipped after each successful response so the next
     * tap sends the opposite action. For example, a response of 1 makes the next call send 0.
     * Loading the detail sets it from the author's follow flag (the type of the next request).
     */
    var mFollow = 1

    val followData = NormalDataState<Boolean>()

    fun getAuthorDetail(authorId: Int,pageNumber:Int,pageSize:Int) {
        loadDataWithNormalState(this, authorDetailData) {
            repository.authorDetail(authorId,pageNumber,pageSize).also { mFollow = it.follow }
        }

    }

    fun authorFollowOrNot(authorId: Int) {

        loadDataWithNormalState(this,followData){

            val rsp = followOrNot(authorId.toLong(), mFollow)
            if (rsp.second)  {
                mFollow = if (rsp.first == 1) 0 else  1
                WithData(Unit)
            } else {
                Otherwise
            }
            // Only this value reaches followData: true when the call succeeded and returned 1,
            // otherwise false.
            rsp.second && rsp.first == 1
        }
        
    }



}
