/*
 * Collection helpers that accept null.
 */
package com.calvono.library.utils

object CollectionUtils {
    fun <V> isEmpty(c: Collection<V>?): Boolean {
        return c == null || c.isEmpty()
    }

    /**
     * Always returns a new ArrayList. Null or empty input gives an empty list, and null elements
     * are dropped, so [a, null, b] becomes [a, b].
     */
    fun <V> goEmpty(list: Collection<V>?): List<V> {
        val result = ArrayList<V>()
        if (!isEmpty(list)) {
            for (v in list!!) {
                if (v != null) {
                    result.add(v)
                }
            }
        }
        return result
    }
}
