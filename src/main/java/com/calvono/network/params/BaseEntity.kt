package com.calvono.network.params

/**
 * A failed request's code and message, posted on EventBus (code 105).
 */
open class BaseEntity<T>(val code: Int, val message: String?)
