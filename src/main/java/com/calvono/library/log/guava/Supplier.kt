package com.calvono.library.log.guava

/**
 * Guava 的 Supplier
 */
interface Supplier<T> {
    /**
     * Called on demand, and the interface fixes no caching or threading rules.
     */
    fun get(): T
}
