/*
 * Koin wiring for this module: one shared Retrofit-created service, one Repository registered as
 * DataSource, and a new view model on each request, with its arguments resolved by get().
 */
package com.calvono.biref.di

import com.calvono.biref.data.DataSource
import com.calvono.biref.data.Repository
import com.calvono.biref.data.api.BirefApiService
import com.calvono.biref.model.FollowViewModel
import com.calvono.biref.model.RecommendTabViewModel
import com.calvono.biref.model.RecommendViewModel
import com.calvono.network.net.RetrofitFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val birefModule = module {
    single<BirefApiService> { RetrofitFactory.instance.retrofit.create(BirefApiService::class.java) }

    single<DataSource> { Repository(get()) }

    // Callers must supply cateId as a parameter, for example with parametersOf("12"); otherwise
    // Koin cannot build this view model.
    viewModel { (cateId: String) ->
        RecommendViewModel(get(), cateId)
    }

    viewModel { RecommendTabViewModel(get()) }

    viewModel { FollowViewModel(get()) }

}
