/*
 * Bundles a paged list's LiveData with its initial-load and ongoing network states, plus refresh
 * and retry callbacks.
 */
package com.calvono.common.mvvm.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.calvono.network.utils.NetworkState

data class PagedListing<T>(
    val pagedList: LiveData<PagedList<T>>,
    val initialState: LiveData<NetworkState>,
    val networkState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
