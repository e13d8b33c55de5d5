/*
 * Pages recommended videos for one category, cateId, through a PageListRepository scoped to
 * viewModelScope, and exposes its PagedListing to the UI. The repository passes fetchList a page
 * key that starts at 1, and each request asks for 20 items with the current token.
 */
package com.calvono.biref.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvono.biref.R
import com.calvono.biref.data.DataSource
import com.calvono.common.mvvm.paging.PageListRepository
import com.calvono.common.mvvm.paging.PagedListing
import com.calvono.library.resources.ResUtils
import com.calvono.network.exception.ApiException
import com.calvono.routercenter.search.VideoInfoBean
import com.calvono.routercenter.user.getToken

class RecommendViewModel(
        private val dataSource: DataSource,
        private val cateId:String
) : ViewModel() {

    private val recommendRepo = PageListRepository<VideoInfoBean>(
            scope = viewModelScope,
            fetchList = { pageKey ->
                dataSource.shortRecommend(
                        getToken(), mapOf(
                        "cateId" to cateId,
                        "pageNumber" to pageKey.toString(),
                        "pageSize" to "20"
                ))
                        .let {
                            // A null or empty page throws an ApiException with code 1005 and the
                            // content_empty text, so fetchList fails instead of returning an empty
                            // list.
                            if (it.data.isNullOrEmpty()) {
                                throw ApiException(ResUtils.getString(R.string.content_empty), 1005)
                            }
                            return@let it.data
                        }
            },
            startPage = 1
    )

    val listing: PagedListing<VideoInfoBean> = recommendRepo.pagedListing

    /**
     * Runs the refresh callback that the repository placed in the listing.
     */
    fun refresh() {
        listing.refresh.invoke()
    }
}
