package com.calvono.circum.modle

import com.calvono.circum.data.DataSource
import androidx.lifecycle.ViewModel

/**
 * The view model the circum Koin module declares. The module has no screen and its data source no calls yet.
 */
class PeripheryViewModel(private val dataSource: DataSource) : ViewModel()
