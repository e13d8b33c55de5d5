/*
 * Drives a paged feed for one category: page 1 replaces the whole list, and later pages append to
 * the groupLike group. requestData is the only loader. Retry and refresh reset pageNum to 1 before
 * calling it, while nextPage calls it with the current pageNum. The loading flag blocks
 * overlapping requests, and an errorCode of 1005 stops further paging through couldNextPage.
 */
package com.calvono.main.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvono.library.resources.ResUtils
import com.calvono.main.R
import com.calvono.main.data.DataSource
import com.calvono.network.exception.ApiException
import com.calvono.network.utils.DataState
import com.calvono.network.utils.NetworkState
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.convertNetworkState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.home.HomeBean
import com.calvono.routercenter.home.groupLike
import com.calvono.routercenter.update.UpdateBean
import com.calvono.routercenter.user.token
import kotlinx.coroutines.launch

/**
 * 首页
 */
class HomeViewModel(
    private val dataSource: DataSource,
    private val cateId: String
) : ViewModel() {

    val homeData: DataState<List<HomeBean>> =
        DataState(retry = {
            pageNum = 1
            requestData()
        }, refresh = {
            pageNum = 1
            requestData()
        })

    /**
     * 下一次请求的页码
     */
    private var pageNum = 1

    /**
     * Synchronized so the field write and the post happen together. After an append, the same list
     * object is posted again.
     */
    @Synchronized
    private fun setDataValue(value: List<HomeBean>) {
        dataValue = value
        homeData.data.postValue(dataValue)
    }

    fun nextPage() {
        requestData()
    }

    private var dataValue: List<HomeBean> = ArrayList()

    fun pageLoadState(): LiveData<NetworkState> = homeData.networkState

    /**
     * Returns true only when nothing is loading and the last state's code is not 1005. A null
     * state also allows paging.
     */
    fun couldNextPage(): Boolean {
        // 1005: no more content
        if (!homeData.loading && homeData.networkState.value?.errorCode != 1005) {
            return true
        }
        return false
    }

    init {
        requestData()
    }

    private fun requestData() {
        viewModelScope.launch {
            // Drops the call while a load runs. The flag is checked and set inside the coroutine
            // on viewModelScope's main dispatcher.
            if (homeData.loading) {
                return@launch
            }
            homeData.loading = true
            // The page this request loads; a refresh while it runs resets pageNum to 1.
            val page = pageNum
            homeData.networkState.postValue(NetworkState.LOADING)
            try {
                val params = mutableMapOf<String, String>()
                params["cateId"] = cateId
                params["pageNumber"] = page.toString()
                params["pageSize"] = "20"
                params["token"] = token
                val result = dataSource.aggregation(params)
                homeData.networkState.postValue(NetworkState.LOADED)
                // Example: with pageNum 3, page 3's items are appended to the existing group. An
                // empty page throws code 1005, so pageNum stays at 3.
                if (page != 1) {
                    // append the next page of "guess you like" items to the existing group
                    val homeBean = dataValue.find { it.groupType == groupLike }
                    if (homeBean?.dataC != null) {
                        val dataC = homeBean.dataC!!
                        val data = dataC.data
                        // Only the first element of the result is read for the appended items.
                        val nextPageData = result[0].dataC?.data
                        if (nextPageData != null && nextPageData.isNotEmpty()) {
                            data.addAll(nextPageData)
                            dataC.data = data
                        } else {
                            throw ApiException(ResUtils.getString(R.string.content_empty), 1005)
                        }
                    }
                    // If no groupLike group has dataC, the new page is dropped and the list is
                    // reposted unchanged, yet pageNum still advances.
                    setDataValue(dataValue)
                } else {
                    setDataValue(result.toMutableList())
                }
                // Skips the increment if a refresh reset pageNum during the request, so page 1 is
                // not skipped afterward.
                if (pageNum == page) pageNum++
            } catch (e: Exception) {
                e.printStackTrace()
                homeData.networkState.postValue(e.convertNetworkState())
            } finally {
                // Cleared in finally so a failed request does not leave the model locked against
                // further loads.
                homeData.loading = false
            }
            // A refresh that came while a later page loaded was dropped above; it runs now.
            if (page != 1 && pageNum == 1) requestData()
        }
    }

    fun refresh() {
        homeData.refresh.invoke()
    }

    val upgradeData = NormalDataState<UpdateBean>()

    fun upgrade() {
        loadDataWithNormalState(this, upgradeData) {
            dataSource.upgrade()
        }
    }
}
