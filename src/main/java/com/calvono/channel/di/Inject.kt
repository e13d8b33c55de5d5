/*
 * Koin wiring for the channel feature: one API service, built from the shared Retrofit, feeds one
 * Repository.
 */
package com.calvono.channel.di

import com.calvono.channel.data.Repository
import com.calvono.channel.data.api.ChannelApiService
import com.calvono.channel.model.LiveViewModel
import com.calvono.channel.model.PartyViewModel
import com.calvono.channel.model.TVViewModel
import com.calvono.network.net.RetrofitFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * 注入
 */


val channelModule = module {

    single<ChannelApiService> { RetrofitFactory.instance.retrofit.create(ChannelApiService::class.java) }

    single<Repository> { Repository(get()) }

    // Each viewModel entry gets its constructor argument from this graph; Android view model
    // owners hold them, unlike the singletons.
    viewModel { TVViewModel(get()) }

    viewModel { LiveViewModel(get()) }

    viewModel { PartyViewModel(get()) }


}
