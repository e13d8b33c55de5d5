/*
 * Koin module wiring the home feature: a shared MainApiService, a Repository bound as DataSource,
 * and view models whose get() calls resolve constructor arguments by type.
 */
package com.calvono.main.di

import com.calvono.main.data.DataSource
import com.calvono.main.data.Repository
import com.calvono.main.data.api.MainApiService
import com.calvono.main.model.HomeActionViewModel
import com.calvono.main.model.HomeTabModel
import com.calvono.main.model.HomeUpdateModel
import com.calvono.main.model.HomeViewModel
import com.calvono.network.net.RetrofitFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {
    single {
        RetrofitFactory.instance.retrofit.create(MainApiService::class.java)
    }
    single<DataSource> {
        Repository(get())
    }
    viewModel {
        HomeTabModel(get())
    }
    viewModel { HomeActionViewModel(get()) }
    viewModel { HomeUpdateModel(get()) }

    // HomeViewModel needs an index string passed as a parameter when the view model is requested.
    viewModel { (index: String) -> HomeViewModel(get(), index) }
}
