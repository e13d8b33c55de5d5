package com.calvono.library.utils

import java.text.DecimalFormat

object AmountUtil {

    /**
     * 金额格式化: grouped thousands, two decimals, e.g. 1234.5 gives "1,234.50".
     */
    fun formatMoney(amount: Double): String = DecimalFormat("#,##0.00").format(amount)
}
