/*
 * Loads carousel entries for a caller-given type into actionData for the UI to observe. Nothing is
 * fetched until getHomeAction is called, and each call starts a new query.
 */
package com.calvono.main.model

import androidx.lifecycle.ViewModel
import com.calvono.main.data.DataSource
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.home.HomeCarouselEntity

class HomeActionViewModel(private val dataSource: DataSource) : ViewModel() {

    val actionData: NormalDataState<List<HomeCarouselEntity>> = NormalDataState()

    fun getHomeAction(type: String) {
        val params = mutableMapOf<String, String>()
        params["type"] = type
        // The category id is fixed here, so only the type differs between calls.
        params["cateId"] = "0"
        loadDataWithNormalState(this, actionData) {
            dataSource.queryCarousel(params)
        }
    }

}
