package com.calvono.network.utils

/**
 * The state of a request: see [NetworkState].
 */
enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
