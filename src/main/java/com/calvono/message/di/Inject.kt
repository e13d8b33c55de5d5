/*
 * Koin module for the message feature: one Retrofit-built MessageApiService feeds a single
 * Repository, exposed as DataSource, which each MessageViewModel receives through get().
 */
package com.calvono.message.di

import com.calvono.message.data.DataSource
import com.calvono.message.data.Repository
import com.calvono.message.data.api.MessageApiService
import com.calvono.message.model.MessageViewModel
import com.calvono.network.net.RetrofitFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val messageModule = module {
    single<MessageApiService> { RetrofitFactory.instance.retrofit.create(MessageApiService::class.java) }
    single<DataSource> { Repository(get()) }
    viewModel { MessageViewModel(get()) }
}
