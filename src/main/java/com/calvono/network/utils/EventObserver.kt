/*
 * Observes LiveData of Event wrappers and calls the callback only when contentIfNotHandled is
 * non-null; a null event is ignored.
 */
package com.calvono.network.utils

import androidx.lifecycle.Observer

/**
 * 唯一事件监听
 */
class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        event?.contentIfNotHandled?.let {
            onEventUnhandledContent(it)
        }
    }
}
