/*
 * Converts between dp, sp and px. dp2px and sp2px scale by the system density; px2sp and dip use
 * the given context's density.
 */
package com.calvono.library.utils

import android.content.Context
import android.content.res.Resources

/**
 * 尺寸转换; the forms without a Context use the system display metrics.
 */
object DisplayUtil {

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5, plus 0.5 is 28.0, which
     * truncates to 28.
     */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Not rounded; the caller gets a fractional pixel size.
     */
    fun sp2px(sp: Float): Float = sp * Resources.getSystem().displayMetrics.scaledDensity

    fun px2sp(context: Context, px: Float): Float = px / context.resources.displayMetrics.scaledDensity

    fun getDisplayWidthInPx(context: Context): Int = AppUtils.getScreenWidth(context)
}

fun Context.dip(value: Int): Int = AppUtils.dip2px(this, value)

fun dip(context: Context, value: Float): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()
