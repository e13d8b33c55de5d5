/*
 * Loads keyword search results page by page. A PageListRepository starts at page 1 and calls
 * dataSource.searchList for each page with the current keyword, the page number and a fixed page
 * size of 20. Its pagedListing is exposed as listing. refresh swaps in a new keyword and then
 * reloads that listing.
 */
package com.calvono.search.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvono.common.mvvm.paging.PageListRepository
import com.calvono.library.resources.ResUtils
import com.calvono.network.exception.ApiException
import com.calvono.routercenter.user.token
import com.calvono.search.R
import com.calvono.search.data.DataSource

internal class SearchDetailViewModel(
    private val dataSource: DataSource,
    private var keyword:String = ""
) : ViewModel() {

    private val searchRepo =
        PageListRepository(1, scope = viewModelScope) { pageNumber: Int ->
            val response = dataSource.searchList(
                token,
                mapOf(
                    "keyword" to keyword,
                    "pageNumber" to pageNumber.toString(),
                    "pageSize" to "20"
                )
            )
                // An empty page is reported as an error so the list shows the empty state
                if (response.data.isNullOrEmpty()){
                    throw ApiException(ResUtils.getString(R.string.content_empty),1005)
                }
                response.data
        }

    val listing = searchRepo.pagedListing

    /**
     * Called with no argument, it reloads with the current keyword.
     */
    fun refresh(keyword: String = this.keyword){
        // Must be set before the refresh so the reloaded pages use the new keyword.
        this.keyword = keyword
        listing.refresh.invoke()
    }
}
