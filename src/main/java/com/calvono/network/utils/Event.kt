package com.calvono.network.utils

/**
 * 唯一事件: its content is handed out once (see [EventObserver]).
 */
open class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    /** The content the first time, null afterwards. */
    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) null else {
            hasBeenHandled = true
            content
        }
}
