/*
 * Debounces clicks by comparing the current time with the last accepted click time, which is
 * shared by every caller of this singleton.
 */
package com.calvono.library.utils

object BtnClickUtils {
    var clickIntervalTime = 500
    private var mLastClickTime: Long = 0

    /**
     * 判断两次点击的间隔，如果小于，则认为是多次无效点击
     *
     * @param intervalTime
     */
    fun isFastDoubleClick(intervalTime: Int): Boolean {
        var isTooFast = false
        val time = System.currentTimeMillis()
        val elapsed = time - mLastClickTime
        // A gap of zero or less, or at least intervalTime, accepts the click and moves the
        // reference time forward. For example, a gap of 300 ms with an interval of 500 returns
        // true.
        if (elapsed in 1 until intervalTime) {
            isTooFast = true
        } else {
            mLastClickTime = time
        }
        return isTooFast
    }
}
