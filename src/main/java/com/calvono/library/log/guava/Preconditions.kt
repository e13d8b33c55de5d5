package com.calvono.library.log.guava

/**
 * Guava 的 Preconditions (only the check used here).
 */
object Preconditions {

    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException()
}
