package com.calvono.network.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Runs block in the view model's scope: LOADING, then LOADED and the result in data, or the error's state.
 */
fun <T> loadDataWithNormalState(vm: ViewModel, state: NormalDataState<T>, block: suspend () -> T) {
    vm.viewModelScope.launch {
        state.networkState.postValue(Event(NetworkState.LOADING))
        try {
            val result = block()
            state.networkState.postValue(Event(NetworkState.LOADED))
            state.data.postValue(result)
        } catch (e: Exception) {
            state.networkState.postValue(Event(e.convertNetworkState()))
        }
    }
}

@JvmName("loadDataWithNormalStateIn")
fun <T> ViewModel.loadDataWithNormalState(state: NormalDataState<T>, block: suspend () -> T) =
    loadDataWithNormalState(this, state, block)

/**
 * As [loadDataWithNormalState], for a [DataState]; loading is true while block runs.
 */
fun <T : Any> loadDataWithState(vm: ViewModel, state: DataState<T>, block: suspend () -> T) {
    vm.viewModelScope.launch {
        state.loading = true
        state.networkState.postValue(NetworkState.LOADING)
        try {
            val result = block()
            state.networkState.postValue(NetworkState.LOADED)
            state.data.postValue(result)
        } catch (e: Exception) {
            state.networkState.postValue(e.convertNetworkState())
        } finally {
            state.loading = false
        }
    }
}
