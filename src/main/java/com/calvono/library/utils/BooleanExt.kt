package com.calvono.library.utils

/**
 * Subclasses must sit in this package and module, so when expressions over them can be exhaustive.
 */
sealed class BooleanExt<out T>
