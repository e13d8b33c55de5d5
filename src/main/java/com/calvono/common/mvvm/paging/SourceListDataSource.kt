/*
 * Pages an in-memory ArrayList by position for the paging library. It invalidates itself when the
 * shared ListObservable fires, so a new source reads the updated list.
 */
package com.calvono.common.mvvm.paging

import androidx.paging.PositionalDataSource
import java.util.Observable
import java.util.Observer

class SourceListDataSource<T : Any>(
        val list: ArrayList<T>,
        listObservable: ListObservable
) : PositionalDataSource<T>() {

    init {
        listObservable.addObserver(object : Observer {
            override fun update(observable: Observable?, o: Any?) {
                invalidate()
                // An invalidated source is done; the new one registers its own observer.
                observable?.deleteObserver(this)
            }
        })
    }

    private fun countItems(): Int {
        return list.size
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<T>) {
        val totalCount = countItems()
        // An empty list reports zero items at position zero instead of computing load bounds.
        if (totalCount == 0) {
            callback.onResult(emptyList(), 0, 0)
            return
        }
        val position = computeInitialLoadPosition(params, totalCount)
        val loadSize = computeInitialLoadSize(params, position, totalCount)
        val sublist = loadRange(position, loadSize)
        // The initial page must fill the computed size exactly; a short or failed slice
        // invalidates the source so it is rebuilt.
        if (sublist != null && sublist.size == loadSize) {
            callback.onResult(sublist, position, totalCount)
        } else {
            invalidate()
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<T>) {
        val sublist = loadRange(params.startPosition, params.loadSize)
        if (sublist != null) {
            callback.onResult(sublist)
        } else {
            invalidate()
        }
    }

    /**
     * Slices from startPosition to the end, then keeps at most loadCount items; e.g. size 10,
     * start 8, count 5 gives 2 items, while a start past the end throws and yields null.
     */
    private fun loadRange(startPosition: Int, loadCount: Int): List<T>? {
        return try {
            list.subList(startPosition, list.size).take(loadCount)
        } catch (e: Exception) {
            null
        }
    }
}
