/*
 * Wraps one mutable value behind get and set; the volatile field makes a set visible to later gets
 * on other threads.
 */
package com.calvono.library.utils

/**
 * 包装一个可通过 get/set 读写的捕获值
 */

class Capture<T> private constructor(@Volatile private var value: T) {
    companion object {
        fun <T> of(value: T) = Capture(value)
    }

    fun set(value: T) {
        this.value = value
    }

    fun get(): T {
        return value
    }
}
