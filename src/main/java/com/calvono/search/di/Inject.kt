/*
 * Koin module wiring the search layers: one API service, one Repository exposed as DataSource, and
 * two view models that each receive that DataSource.
 */
package com.calvono.search.di

import com.calvono.network.net.RetrofitFactory
import com.calvono.search.data.DataSource
import com.calvono.search.data.Repository
import com.calvono.search.data.api.SearchApiService
import com.calvono.search.model.SearchDetailViewModel
import com.calvono.search.model.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchModule = module {
    // Built once from the shared Retrofit instance and reused by every consumer in this Koin
    // container.
    single { RetrofitFactory.instance.retrofit.create(SearchApiService::class.java) }
    single<DataSource> { Repository(get()) }
    viewModel { SearchViewModel(get()) }
    // Callers must pass keyword through parametersOf, or resolving this view model fails.
    viewModel { (keyword: String) -> SearchDetailViewModel(get(), keyword) }
}
