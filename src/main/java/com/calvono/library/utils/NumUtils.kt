/*
 * Shortens large counts into 万 and 亿 units for display.
 */
package com.calvono.library.utils

import java.text.DecimalFormat

const val TEN_THOUSAND = 10000

const val ONE_HUNDRED_MILLION = 10000 * 10000


/**
 * 过滤数字的格式展示
 */
fun Int.numberFilter(): String {
    // For example 12345 gives 1.2万, 1234567 gives 123万 by integer division, 150000000 gives 1.5亿;
    // anything under 10000, negatives included, prints unchanged.
    return when {
        this in TEN_THOUSAND..999999 -> {
            DecimalFormat("##.#").format(this.toFloat() / TEN_THOUSAND) + "万"
        }
        this in (TEN_THOUSAND * 100)..(ONE_HUNDRED_MILLION - 1) -> {
            (this / TEN_THOUSAND).toString() + "万"
        }
        this > ONE_HUNDRED_MILLION - 1 -> {
            DecimalFormat("##.#").format(this.toFloat() / ONE_HUNDRED_MILLION) + "亿"
        }
        else -> {
            toString()
        }
    }
}
