/*
 * Fetches all categories as soon as the model is built and publishes them through classData. The
 * retry and refresh hooks on that holder both repeat the same query.
 */
package com.calvono.main.model

import androidx.lifecycle.ViewModel
import com.calvono.main.data.DataSource
import com.calvono.network.utils.DataState
import com.calvono.network.utils.loadDataWithState
import mod.bean.CateInfoBean

class HomeTabModel(private val dataSource: DataSource) : ViewModel() {

    val classData: DataState<List<CateInfoBean>> = DataState(
        retry = { requestData() },
        refresh = { requestData() })

    init {
        requestData()
    }

    private fun requestData() {
        loadDataWithState(this, classData) {
            dataSource.queryAllCate()
        }
    }

    fun refresh() {
        // Goes through the holder's hook, so refreshing from the model and from the holder follow
        // one path.
        classData.refresh.invoke()
    }

}
