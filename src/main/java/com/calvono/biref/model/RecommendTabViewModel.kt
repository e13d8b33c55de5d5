/*
 * Loads the category list from dataSource.queryAllCate into classData.
 */
package com.calvono.biref.model

import androidx.lifecycle.ViewModel
import com.calvono.biref.data.DataSource
import com.calvono.network.utils.DataState
import com.calvono.network.utils.loadDataWithState
import mod.bean.CateInfoBean

class RecommendTabViewModel(
        private val dataSource: DataSource) : ViewModel() {

    /**
     * Both the refresh and retry callbacks stored in the state rerun requestData, so either action
     * repeats the same query.
     */
    val classData = DataState<List<CateInfoBean>>(
            refresh = {
                requestData()
            },
            retry = {
                requestData()
            }
    )

    fun requestData() {
        loadDataWithState(this, classData) {
            dataSource.queryAllCate()
        }
    }

    /**
     * Goes through the refresh lambda stored in classData, so it has the same effect as calling
     * requestData directly.
     */
    fun refreshClassData() {
        classData.refresh.invoke()
    }

}
