package com.calvono.common.utils

import java.util.Locale

object DateUtil {

    /**
     * 时长格式化: seconds as "mm:ss", or "h:mm:ss" from one hour on; e.g. 75 gives "01:15", 3725 gives
     * "1:02:05". A negative length counts as 0.
     */
    fun formatDuring(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        val hours = s / 3600
        val minutes = s % 3600 / 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, s % 60)
        else String.format(Locale.US, "%02d:%02d", minutes, s % 60)
    }
}
