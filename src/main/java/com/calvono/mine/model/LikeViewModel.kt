/*
 * Pages the like list from page 1 with 20 entries per request and exposes the listing; refresh
 * calls the listing's own refresh callback.
 */
package com.calvono.mine.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvono.common.mvvm.paging.PageListRepository
import com.calvono.library.resources.ResUtils
import com.calvono.mine.R
import com.calvono.mine.data.Repository
import com.calvono.network.exception.ApiException

class LikeViewModel(private val repository: Repository) : ViewModel() {
    private val likeRepo = PageListRepository(
        startPage = 1,
        scope = viewModelScope,
        fetchList = { page: Int ->
            val result = repository.likeList(page, 20)
            when {
                // Null or empty data throws an ApiException carrying content_empty and code 1005,
                // so an empty page fails the fetch.
                result.data.isNullOrEmpty() -> throw ApiException(
                    ResUtils.getString(R.string.content_empty),
                    1005
                )
                else -> result.data
            }
        }
    )

    val listing = likeRepo.pagedListing

    fun refresh() {
        listing.refresh.invoke()
    }
}
