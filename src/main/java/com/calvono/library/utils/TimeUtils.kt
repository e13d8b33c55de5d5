/*
 * Formats dates as yyyy-MM-dd and parses such strings into Calendar objects using shared
 * formatters.
 */
package com.calvono.library.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

private const val dayLongMillisecond = 86400000L

private val HHmm = SimpleDateFormat("HH:mm", Locale.CHINA)
private val MMdd = SimpleDateFormat("MM-dd", Locale.CHINA)
private val YYMMdd = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

fun Date.formatDate(): String = YYMMdd.format(this)

/**
 * Any string that fails to parse yields a Calendar set to the current time instead of throwing.
 */
fun String.parseCalendar(): Calendar {
    return try {
        Calendar.getInstance().also {
            it.time = YYMMdd.parse(this)!!
        }
    } catch (e: Exception) {
        Calendar.getInstance()
    }
}
