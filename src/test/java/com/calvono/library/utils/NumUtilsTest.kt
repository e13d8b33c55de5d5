/*
 * Checks two helpers: numberFilter leaves 9999 as plain digits but shortens larger counts to a
 * unit suffix, and yes/no pick a value by a Boolean.
 */
package com.calvono.library.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class NumUtilsTest {

    @Test
    fun numberFilterShortensLargeCounts() {
        assertEquals("9999", 9999.numberFilter())
        assertEquals("1.2万", 12345.numberFilter())
        assertEquals("123万", 1234567.numberFilter())
        assertEquals("1.5亿", 150000000.numberFilter())
    }

    @Test
    fun yesAndNoRunOnlyOnTheirBranch() {
        assertEquals("a", true.yes { "a" }.otherwise { "b" })
        assertEquals("b", false.yes { "a" }.otherwise { "b" })
        // no runs its block only for false, so true falls through to otherwise.
        assertEquals("b", true.no { "a" }.otherwise { "b" })
    }
}
