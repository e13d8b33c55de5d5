/*
 * Declares the Koin bindings: one Retrofit-backed CirCumApi, a Repository exposed only as
 * DataSource, and a PeripheryViewModel factory.
 */
package com.calvono.circum.di

import com.calvono.circum.data.DataSource
import com.calvono.circum.data.Repository
import com.calvono.circum.data.api.CirCumApi
import com.calvono.circum.modle.PeripheryViewModel
import com.calvono.network.net.RetrofitFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cirCumModule = module {
    single<CirCumApi> { RetrofitFactory.instance.retrofit.create(CirCumApi::class.java) }
    // get() resolves the CirCumApi singleton declared above.
    single<DataSource> { Repository(get()) }
    viewModel { PeripheryViewModel(get()) }
}
