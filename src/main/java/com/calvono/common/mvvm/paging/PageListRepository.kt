/*
 * Builds Android Paging lists whose pages come from the suspending fetchList function, run on
 * Dispatchers.IO within the given scope, and wraps each in a PagedListing with load-state LiveData
 * plus refresh and retry actions. The pagedListing path uses a page-keyed data source that the
 * factory recreates after each invalidation, and it publishes each new source so the state and
 * actions follow the current one. The getMutablePagedListing path serves a caller-owned ArrayList
 * and uses a boundary callback to fetch pages, write them into that list and notify the
 * ListObservable. Both paths post LOADING before a fetch, then LOADED or the converted error.
 */
package com.calvono.common.mvvm.paging

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import androidx.paging.PagingRequestHelper

import com.calvono.network.utils.NetworkState
import com.calvono.network.utils.convertNetworkState

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PageListRepository<T : Any>(
    private val startPage: Int = 0,
    private val config: PagedList.Config =
        PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build(),
    private val scope: CoroutineScope,
    private val fetchList: suspend (page: Int) -> List<T>
) {

    internal class ListDataFactory<T>(
        private val scope: CoroutineScope,
        private val fetchList: suspend (page: Int) -> List<T>,
        val startPage: Int = 0
    ) : DataSource.Factory<Int, T>() {
        /**
         * Receives every source that create() makes, so the switchMap calls in createPagedListing
         * and the refresh and retry lambdas move to the newest source after an invalidation.
         */
        val sourceLiveData = MutableLiveData<ListDataSource<T>>()

        override fun create(): DataSource<Int, T> {
            val source = ListDataSource(scope,fetchList,startPage)
            sourceLiveData.postValue(source)
            return source
        }
    }

    internal class ListDataSource<T> (
        private val scope: CoroutineScope,
        val fetchList: suspend (page: Int) -> List<T>,
        val startPage: Int = 0
    ) : PageKeyedDataSource<Int, T>() {

        /**
         * Holds the reload of the last failed load, and a later successful load clears it.
         */
        private var retry: (() -> Any?)? = null
        val initialLoad = MutableLiveData<NetworkState>()

        val networkState = MutableLiveData<NetworkState>()

        /**
         * Pages only load forward, because loadInitial passes null as the previous key.
         */
        override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, T>
        ) {
        }

        /**
         * The stored retry is cleared before it runs, so a retried load that fails again stores
         * its own new retry lambda.
         */
        fun retryAllFailed() {
            val prevRetry = retry
            retry = null
            prevRetry?.apply { this() }
        }

        override fun loadAfter(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, T>
        ) {
            networkState.postValue(NetworkState.LOADING)
            scope.launch {
                try {
                    val list = withContext(Dispatchers.IO) {
                        fetchList(params.key)
                    }
                    // The next key is the current page plus one. With startPage 0, the initial
                    // load fetches page 0 and hands over key 1, so the first loadAfter fetches
                    // page 1 and passes key 2.
                    callback.onResult(list, params.key + 1)
                    networkState.postValue(NetworkState.LOADED)
                    retry = null
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The lambda captures the same params and callback, so a retry fetches the
                    // same page again.
                    retry = { loadAfter(params, callback) }
                    networkState.postValue(e.convertNetworkState())
                }
            }
        }

        override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, T>
        ) {
            initialLoad.postValue(NetworkState.LOADING)
            scope.launch {
                try {
                    val list = withContext(Dispatchers.IO) {
                        fetchList(startPage)
                    }
                    callback.onResult(list, null, startPage + 1)
                    initialLoad.postValue(NetworkState.LOADED)
                    retry = null
                } catch (e: Exception) {
                    e.printStackTrace()
                    retry = { loadInitial(params, callback) }
                    initialLoad.postValue(e.convertNetworkState())
                }
            }
        }

    }

    /**
     * Each read builds a new factory and LivePagedList, so a caller should read this once and keep
     * the result.
     */
    val pagedListing: PagedListing<T>
        get() = createPagedListing()

    private fun createPagedListing(): PagedListing<T> {
        val sourceFactory = ListDataFactory(scope, fetchList, startPage)
        val livePagedList = LivePagedListBuilder(sourceFactory, config).build()
        val initialLoadState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.initialLoad }
        val networkState = Transformations.switchMap(sourceFactory.sourceLiveData) { it.networkState }
        // The value is null until the first source is created, and refresh and retry do nothing
        // until then. Invalidation makes the builder call create() again, which starts a new
        // source from startPage.
        val refresh: () -> Unit = { sourceFactory.sourceLiveData.value?.invalidate() }
        val retry: () -> Unit = { sourceFactory.sourceLiveData.value?.retryAllFailed() }
        return PagedListing(livePagedList, initialLoadState, networkState, refresh, retry)
    }


    /**
     * Here the pages live in sourceList. The boundary callback fetches pages into it, and
     * isRefreshClearData makes refresh empty the list before it reloads.
     */
    fun getMutablePagedListing(
        sourceList: ArrayList<T>,
        listObservable: ListObservable,
        isRefreshClearData: Boolean = false
    ): PagedListing<T> {
        // Each create() wraps the same caller-owned list, so a recreated source keeps data that
        // was already fetched.
        val sourceFactory = object : DataSource.Factory<Int, T>() {
            override fun create(): DataSource<Int, T> {
                return SourceListDataSource(sourceList, listObservable)
            }
        }
        val sourceDataBoundary = SourceListBoundaryCallback(
            sourceList,
            listObservable,
            scope,
            fetchList,
            startPage
        )
        val livePagedList = LivePagedListBuilder(sourceFactory, config)
            .setBoundaryCallback(sourceDataBoundary)
            .build()
        val initialLoadState = sourceDataBoundary.initialLoad
        val networkState = sourceDataBoundary.networkState
        val refresh = { sourceDataBoundary.refresh(isRefreshClearData) }
        val retry = { sourceDataBoundary.retry() }
        return PagedListing(livePagedList, initialLoadState, networkState, refresh, retry)
    }

    internal class SourceListBoundaryCallback<T : Any>(
        val sourceList: ArrayList<T>,
        val listObservable: ListObservable,
        private val scope: CoroutineScope,
        val fetchList: suspend (page: Int) -> List<T>,
        private val startPage: Int = 0
    ) : PagedList.BoundaryCallback<T>() {

        /**
         * The next page to fetch. It is reset to startPage for each initial request and advanced
         * only after a successful fetch.
         */
        private var page = startPage


        /**
         * The helper keeps at most one request of each type running and records failures so that
         * retryAllFailed can run them again.
         */
        private val helper = PagingRequestHelper(retryExecutor)

        val initialLoad = MutableLiveData<NetworkState>()

        val networkState = MutableLiveData<NetworkState>()

        enum class RequestType {
            INITIAL, AFTER
        }

        // One retry thread serves every listing, so listings leave no thread behind.
        private companion object {
            val retryExecutor = Executors.newSingleThreadExecutor()
        }


        fun refresh(isRefreshClearData: Boolean = false) {
            if (isRefreshClearData && sourceList.isNotEmpty()) {
                sourceList.clear()
                listObservable.notifyDataChange()
            }
            helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
                it.apply { createWebserviceCallback(it, RequestType.INITIAL) }
            }
        }

        fun retry() {
            helper.retryAllFailed()
        }

        /**
         * An empty list starts the initial fetch. It uses the same INITIAL request type as
         * refresh, so the two cannot run at the same time.
         */
        override fun onZeroItemsLoaded() {
            helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
                it.apply { createWebserviceCallback(it, RequestType.INITIAL) }
            }
        }

        override fun onItemAtFrontLoaded(itemAtFront: T) {}

        override fun onItemAtEndLoaded(itemAtEnd: T) {
            helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
                it.apply { createWebserviceCallback(it, RequestType.AFTER) }
            }
        }

        private fun createWebserviceCallback(
            callback: PagingRequestHelper.Request.Callback,
            type: RequestType
        ) {
            val stateLiveData: MutableLiveData<NetworkState>
            if (type == RequestType.INITIAL) {
                // An initial request restarts the paging. With startPage 1 and page already at 4,
                // a refresh fetches page 1 and leaves page at 2.
                page = startPage
                stateLiveData = initialLoad
            } else {
                stateLiveData = networkState
            }
            stateLiveData.postValue(NetworkState.LOADING)
            scope.launch {
                try {
                    val list = withContext(Dispatchers.IO) {
                        fetchList(page)
                    }
                    callback.recordSuccess()
                    // The page advances only on success, so a retried AFTER request fetches the
                    // same page again.
                    page += 1
                    stateLiveData.postValue(NetworkState.LOADED)
                    if (type == RequestType.INITIAL) {
                        // An initial load replaces the list contents, while an AFTER load appends
                        // to them.
                        sourceList.clear()
                    }
                    sourceList.addAll(list)
                    listObservable.notifyDataChange()
                } catch (e: Exception) {
                    // Recording the failure lets retry() re-run this request through the helper.
                    callback.recordFailure(Throwable())
                    stateLiveData.postValue(e.convertNetworkState())
                }
            }
        }

    }

    companion object {
        /**
         * The default page size for the config built in the constructor, which has placeholders
         * disabled.
         */
        private const val PAGE_SIZE = 10
    }
}
