/*
 * Reports whether text holds any character in U+4E00–U+9FA5. Empty text gives false.
 */
package com.calvono.library.utils

object CharacterUtil {

    private val CHINESE = Regex("[\\u4e00-\\u9fa5]")

    /**
     * 是否含有汉字
     */
    fun containChinese(text: String): Boolean = CHINESE.containsMatchIn(text)
}
