/*
 * Queries the data source for an upgrade record on demand and publishes it through upgradeData.
 * Nothing is fetched until upgrade is called.
 */
package com.calvono.main.model

import androidx.lifecycle.ViewModel
import com.calvono.main.data.DataSource
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.update.UpdateBean

class HomeUpdateModel(private val dataSource: DataSource) : ViewModel() {

    val upgradeData = NormalDataState<UpdateBean>()

    fun upgrade() {
        loadDataWithNormalState(this, upgradeData) {
            dataSource.upgrade()
        }
    }
}
