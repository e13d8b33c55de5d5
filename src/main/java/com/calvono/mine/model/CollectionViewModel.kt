/*
 * Feeds a paged list of collected videos to the UI. A pager on the view model's scope asks the
 * Repository for pages of 20, starting at page 1, and its listing is exposed along with a refresh
 * shortcut.
 */
package com.calvono.mine.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvono.common.mvvm.paging.PageListRepository
import com.calvono.common.mvvm.paging.PagedListing
import com.calvono.library.resources.ResUtils
import com.calvono.mine.R
import com.calvono.mine.data.Repository
import com.calvono.network.exception.ApiException
import com.calvono.routercenter.search.VideoInfoBean

class CollectionViewModel(
    private val repository: Repository
) : ViewModel() {
    //vm和Repository桥梁，进行单一的网络获取内容请求，这里指通过Repository获取收藏页分页内容
    private val collectRepo = PageListRepository<VideoInfoBean>(startPage = 1, scope = this.viewModelScope) { pageNum ->
        val rsp = repository.collectionList(pageNum,20)
        // A null or empty page is thrown as ApiException code 1005 instead of being returned.
        if (rsp.data.isNullOrEmpty()) {
            throw ApiException(ResUtils.getString(R.string.content_empty), 1005)
        } else
            rsp.data
    }

    val listing: PagedListing<VideoInfoBean> = collectRepo.pagedListing

    fun refresh() {
        listing.refresh.invoke()
    }

}
