/*
 * Holds two independent load states, one for MyCountBean counts and one for UpdateBean data; each
 * method runs one repository call through loadDataWithNormalState into its own state, so the two
 * need no call order.
 */
package com.calvono.mine.model

import androidx.lifecycle.ViewModel
import com.calvono.mine.data.Repository
import com.calvono.mine.data.bean.MyCountBean
import com.calvono.network.utils.NormalDataState
import com.calvono.network.utils.loadDataWithNormalState
import com.calvono.routercenter.update.UpdateBean

class MineViewModel(private val repository: Repository) : ViewModel() {
    val countsData = NormalDataState<MyCountBean>()
    val upgradeData = NormalDataState<UpdateBean>()

    fun getCounts() {
        loadDataWithNormalState(
            this, countsData
        ) {
            repository.getCounts()
        }
    }

    fun upgrade() {
        loadDataWithNormalState(this, upgradeData) {
            repository.upgrade()
        }
    }
}
