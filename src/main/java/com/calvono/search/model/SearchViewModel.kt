/*
 * Holds the search screen's three observable states, each filled by loadDataWithNormalState from
 * one DataSource call. searchData comes from searchTop, which is requested at construction with
 * selfSize and hotSize (10 each). delSearchData comes from deleteSearch. searchList comes from
 * searchList for a keyword. The token goes inside the parameter map for searchTop and
 * deleteSearch, but searchList takes it as a separate argument.
 */
package com.calvono.search.model

import androidx.lifecycle.ViewModel

import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.search.VideoListBean
import com.calvono.routercenter.user.token
import com.calvono.search.bean.SearchEntity
import com.calvono.search.data.DataSource

internal class SearchViewModel(
    private val dataSource: DataSource
) : ViewModel() {

    val searchList = NormalDataState<VideoListBean>()

    val searchData = NormalDataState<SearchEntity>()

    val delSearchData = NormalDataState<String>()

    init {
        // Starts loading searchData as soon as the view model is created, so no caller has to
        // trigger it.
        requestData()
    }

    private fun requestData() {
        loadDataWithNormalState(searchData) {
            dataSource.searchTop(mapOf("selfSize" to selfSize.toString(),"hotSize" to hotSize.toString(),"token" to token))
        }
    }

    fun delSearch() {
        loadDataWithNormalState(delSearchData) {
            dataSource.deleteSearch(mapOf("token" to token))
        }
    }

    /**
     * No page state is kept here, so the caller supplies pageNumber and pageSize for each request.
     */
    fun videoSearch(keyword:String,pageNumber:Int,pageSize:Int){
        loadDataWithNormalState(searchList) {
            dataSource.searchList(token, mapOf("keyword" to keyword,"pageNumber" to pageNumber.toString(),"pageSize" to pageSize.toString()))
        }
    }


}
