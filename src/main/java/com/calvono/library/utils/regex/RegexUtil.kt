/*
 * Checks phone numbers and e-mail addresses. The whole string must match, so trailing spaces fail.
 */
package com.calvono.library.utils.regex

/**
 * 正则校验
 */
object RegexUtil {

    /**
     * 手机号: 11 digits, 1 then 3-9 (mainland mobile numbers).
     */
    private val MOBILE_EXACT = Regex("^1[3-9]\\d{9}$")

    private val EMAIL = Regex("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    fun isMobileExact(input: CharSequence): Boolean = MOBILE_EXACT.matches(input)

    fun isEmail(input: CharSequence): Boolean = EMAIL.matches(input)
}
