/*
 * Turns Boolean checks into expressions: yes or no runs its block only on the matching value and
 * wraps the result, and otherwise supplies the fallback.
 */
package com.calvono.library.utils

sealed class BooleanExt<out T>

fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = if (this) {
    WithData(block())
} else {
    Otherwise
}

fun <T> Boolean.no(block: () -> T): BooleanExt<T> = if (this) {
    Otherwise
} else {
    WithData(block())
}

@Suppress("UNCHECKED_CAST")
inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Otherwise -> block()
        is WithData -> this.data
    }
}
