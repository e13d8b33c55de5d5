/*
 * Formats view counts and prices as display strings.
 */
package com.calvono.common.utils

import com.calvono.library.utils.AmountUtil

object StringUtils {

    /**
     * 观看数
     */
    @JvmStatic
    fun add(str: String): String {
        // Counts above 1000 are divided by 1000: "1500" gives "1.5 K Views", while "1000" stays
        // "1000 Views"; non-numeric input throws NumberFormatException.
        return (if (str.toLong() > 1000) {
            (str.toLong() * 1.0 / 1000).toString() + " K"
        } else str) + " Views"
    }

    /**
     * 添加金额前缀
     */
    @JvmStatic
    fun addPrice(str: String): String {
        return "$" + AmountUtil.formatMoney(str.toDouble())
    }
}
