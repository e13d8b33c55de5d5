/*
 * Registers a Koin module that supplies one shared API service built by JDKNetwork, one Repository
 * built on it, and eight view models whose constructor arguments get() resolves by type.
 */
package com.calvono.mine.di

import com.calvono.mine.data.Repository
import com.calvono.mine.data.api.MineApiService
import com.calvono.mine.model.AuthorDetailViewModel
import com.calvono.mine.model.CollectionViewModel
import com.calvono.mine.model.FeedBackViewModel
import com.calvono.mine.model.FollowViewModel
import com.calvono.mine.model.HistoryViewModel
import com.calvono.mine.model.LikeViewModel
import com.calvono.mine.model.MineViewModel
import com.calvono.mine.model.UserViewModel
import com.calvono.network.net.JDKNetwork
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mineModule = module {
    // single creates this instance once, on first request, and reuses it for every later lookup.
    single { JDKNetwork.createApi(MineApiService::class.java) }
    single { Repository(get()) }
    // Each viewModel entry is tied to its Android ViewModel owner, so the instance survives
    // configuration changes.
    viewModel { UserViewModel(get()) }
    viewModel { FollowViewModel(get()) }
    viewModel { MineViewModel(get()) }
    viewModel { CollectionViewModel(get()) }
    viewModel { LikeViewModel(get()) }
    viewModel { FeedBackViewModel(get()) }
    viewModel { HistoryViewModel(get()) }
    viewModel { AuthorDetailViewModel(get()) }
}
