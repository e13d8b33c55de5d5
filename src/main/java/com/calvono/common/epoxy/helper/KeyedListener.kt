package com.calvono.common.epoxy.helper

import kotlin.jvm.JvmStatic

/**
 * This class is a simple class used in EpoxyAdapters and EpoxyModels when you want to control
 * equality of different "listeners". Equality and hash code depend only on the identifier.
 */
class KeyedListener<out Key, out Listener>
private constructor(val identifier: Key, val callback: Listener) {
    companion object {
        @JvmStatic fun <Key, Listener> create(identifier: Key, callback: Listener) =
                KeyedListener(identifier, callback)
    }

    /**
     * The callback is ignored, so lambdas with the same identifier count as equal and diffing sees
     * no change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedListener<*, *>) return false

        return if (other.identifier != identifier) false
        else true
    }

    override fun hashCode(): Int {
        // A null identifier hashes to 0, which matches equals treating two null identifiers as
        // equal.
        return identifier?.hashCode() ?: 0
    }
}
