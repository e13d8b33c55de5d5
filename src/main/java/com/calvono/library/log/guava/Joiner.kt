/*
 * Joins values into text with a fixed separator between them, writing into any Appendable, a
 * StringBuilder or a new String. Every overload funnels into appendTo(Appendable, Iterator).
 * Arrays become list views, the first/second/rest form becomes a lazy list from iterable, and the
 * StringBuilder and join forms wrap that call. MapJoiner reuses the outer joiner's separator and
 * toString to write map entries as key, key-value separator, value. Instances come only from on(),
 * and the separator is fixed once constructed.
 */
package com.calvono.library.log.guava

import java.io.IOException
import java.util.AbstractList
import java.util.Arrays

class Joiner private constructor(separator: String) {
    private val separator: String = Preconditions.checkNotNull(separator)

    private constructor(prototype: Joiner) : this(prototype.separator) {}

    @Throws(IOException::class)
    fun <A : Appendable?> appendTo(
        appendable: A, parts: Iterable<*>
    ): A {
        return appendTo(appendable, parts.iterator())
    }

    @Throws(IOException::class)
    fun <A : Appendable?> appendTo(
        appendable: A,
        parts: Iterator<*>
    ): A {
        Preconditions.checkNotNull(appendable)
        // An empty iterator appends nothing, so join returns an empty string. Otherwise the first
        // part is written alone and every later part is preceded by the separator, so separator ",
        // " with a, 1, b gives "a, 1, b".
        if (parts.hasNext()) {
            // A null part fails at the !! with NullPointerException, after the earlier parts have
            // already been appended.
            var part: Any? = parts.next()
            appendable!!.append(toString(part!!))
            while (parts.hasNext()) {
                appendable.append(separator)
                part = parts.next()
                appendable.append(toString(part!!))
            }
        }
        return appendable
    }

    @Throws(IOException::class)
    fun <A : Appendable?> appendTo(
        appendable: A, parts: Array<Any>
    ): A {
        return appendTo(appendable, Arrays.asList(*parts))
    }

    @Throws(IOException::class)
    fun <A : Appendable?> appendTo(
        appendable: A, first: Any?,
        second: Any?, vararg rest: Any?
    ): A {
        // first and second must be non-null here, while a null inside rest only fails later, when
        // appendTo reaches it.
        return appendTo(appendable, iterable(first!!, second!!, rest))
    }

    fun appendTo(builder: StringBuilder, parts: Iterable<*>): StringBuilder {
        return appendTo(builder, parts.iterator())
    }

    fun appendTo(builder: StringBuilder, parts: Iterator<*>): StringBuilder {
        return try {
            // 转为 Appendable 以调用泛型重载
            appendTo(builder as Appendable, parts)
            builder
        } catch (impossible: IOException) {
            throw AssertionError(impossible)
        }
    }

    fun appendTo(builder: StringBuilder, parts: Array<Any>): StringBuilder {
        return appendTo(builder, Arrays.asList(*parts))
    }

    fun appendTo(
        builder: StringBuilder, first: Any?,
        second: Any?, vararg rest: Any?
    ): StringBuilder {
        return appendTo(builder, iterable(first!!, second!!, rest))
    }

    fun join(parts: Iterable<*>): String {
        return join(parts.iterator())
    }

    fun join(parts: Iterator<*>): String {
        // A fresh StringBuilder is made per call, so a Joiner keeps no per-join state and can be
        // reused.
        return appendTo(StringBuilder(), parts).toString()
    }

    fun join(parts: Array<Any>): String {
        return join(Arrays.asList(*parts))
    }

    fun join(first: Any?, second: Any?, vararg rest: Any?): String {
        return join(iterable(first!!, second!!, rest))
    }

    fun withKeyValueSeparator(keyValueSeparator: Char): MapJoiner {
        return withKeyValueSeparator(keyValueSeparator.toString())
    }

    fun withKeyValueSeparator(keyValueSeparator: String): MapJoiner {
        // The returned MapJoiner keeps a reference to this joiner and puts its separator between
        // entries.
        return MapJoiner(this, keyValueSeparator)
    }

    fun toString(part: Any): CharSequence {
        Preconditions.checkNotNull(part)
        // CharSequence parts are appended as the same object, and anything else goes through its
        // own toString, so 42 becomes "42".
        return if (part is CharSequence) part else part.toString()
    }

    /**
     * Writes each entry as key, keyValueSeparator, value, with the outer joiner's separator
     * between entries in the map's iteration order. For example, on("&") with "=" over a=1, b=2
     * gives "a=1&b=2".
     */
    class MapJoiner(private val joiner: Joiner, keyValueSeparator: String) {
        private val keyValueSeparator: String

        @Throws(IOException::class)
        fun <A : Appendable?> appendTo(
            appendable: A,
            map: Map<*, *>
        ): A {
            return appendTo(appendable, map.entries)
        }

        fun appendTo(builder: StringBuilder, map: Map<*, *>): StringBuilder {
            return appendTo(builder, map.entries)
        }

        fun join(map: Map<*, *>): String {
            return join(map.entries)
        }

        @Throws(IOException::class)
        fun <A : Appendable?> appendTo(
            appendable: A,
            entries: Iterable<Map.Entry<*, *>>
        ): A {
            return appendTo(appendable, entries.iterator())
        }

        @Throws(IOException::class)
        fun <A : Appendable?> appendTo(
            appendable: A,
            parts: Iterator<Map.Entry<*, *>>
        ): A {
            Preconditions.checkNotNull(appendable)
            if (parts.hasNext()) {
                val entry = parts.next()
                // A null key or value throws NullPointerException at the !!, leaving the earlier
                // entries already written.
                appendable!!.append(joiner.toString(entry.key!!))
                appendable.append(keyValueSeparator)
                appendable.append(joiner.toString(entry.value!!))
                while (parts.hasNext()) {
                    appendable.append(joiner.separator)
                    val e = parts.next()
                    appendable.append(joiner.toString(e.key!!))
                    appendable.append(keyValueSeparator)
                    appendable.append(joiner.toString(e.value!!))
                }
            }
            return appendable
        }

        fun appendTo(
            builder: StringBuilder,
            entries: Iterable<Map.Entry<*, *>>
        ): StringBuilder {
            return appendTo(builder, entries.iterator())
        }

        fun appendTo(
            builder: StringBuilder,
            entries: Iterator<Map.Entry<*, *>>
        ): StringBuilder {
            return try {
                // 转为 Appendable 以调用泛型重载
                appendTo(builder as Appendable, entries)
                builder
            } catch (impossible: IOException) {
                throw AssertionError(impossible)
            }
        }

        fun join(entries: Iterable<Map.Entry<*, *>>): String {
            return join(entries.iterator())
        }

        fun join(entries: Iterator<Map.Entry<*, *>>): String {
            return appendTo(StringBuilder(), entries).toString()
        }

        init {
            this.keyValueSeparator = Preconditions.checkNotNull(keyValueSeparator)
        }
    }

    companion object {
        /**
         * Because the constructor is private, these factories are the only way to create a Joiner,
         * and the Char form becomes a one-character string.
         */
        fun on(separator: String): Joiner {
            return Joiner(separator)
        }

        fun on(separator: Char): Joiner {
            return Joiner(separator.toString())
        }

        private fun iterable(
            first: Any,
            second: Any,
            rest: Array<out Any?>
        ): Iterable<Any?> {
            Preconditions.checkNotNull(rest)
            // Returns a list view over the arguments instead of copying them. Its size is
            // rest.size + 2 and index i >= 2 maps to rest[i - 2], so join("a", "b", "c") reads
            // rest[0] at index 2.
            return object : AbstractList<Any?>() {
                override val size: Int
                    get() = rest.size + 2

                override fun get(index: Int): Any? {
                    return when (index) {
                        0 -> first
                        1 -> second
                        else -> rest[index - 2]
                    }
                }
            }
        }
    }
}
