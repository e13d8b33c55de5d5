/*
 * Koin module for the detail feature. It shares one DetailApiService built from RetrofitFactory's
 * Retrofit and one Repository bound as DataSource, and it creates DetailViewModel instances with a
 * caller-supplied id.
 */
package com.calvono.detail.di

import com.calvono.detail.data.DataSource
import com.calvono.detail.data.Repository
import com.calvono.detail.data.api.DetailApiService
import com.calvono.detail.model.DetailViewModel
import com.calvono.network.net.RetrofitFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val detailModule = module {
    single<DetailApiService> {
        RetrofitFactory.instance.retrofit.create(DetailApiService::class.java)
    }
    single<DataSource> {
        Repository(get())
    }
    // Callers must pass the id as a Koin parameter when requesting this view model; get() fills
    // the other constructor argument from the module.
    viewModel<DetailViewModel> { (id: Int) ->
        DetailViewModel(get(), id)
    }
}
