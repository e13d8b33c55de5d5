/*
 * Extracts dominant colours from a bitmap with the AndroidX Palette library. paletteColor runs
 * generation asynchronously and hands its listener the largest swatches with their share of
 * pixels, while paletteColorOnlyOne generates on the caller's thread and returns just one colour
 * as a string. Both sort swatches by population and compute shares relative to the kept swatches
 * only.
 */
package com.calvono.library.utils

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import com.calvono.library.log.LogUtil

/**
 * @Description ... 取色工具
 *
 */
object PaletteUtils {

    fun paletteColor(bitmap: Bitmap, iColor: IAnalyzeColor?) {
        val builder: Palette.Builder = Palette.from(bitmap)
        builder.maximumColorCount(8) //获取样色个数
        builder.generate(object : Palette.PaletteAsyncListener {
            override fun onGenerated(palette: Palette?) {
                palette?.let { palette ->
                    val swatches = palette.swatches
                    swatches.forEach { swatch ->
                        LogUtil.v("Palette", swatch.bodyTextColor.toString() + " " + swatch.population)
                    }
                    // Keeps at most five swatches, biggest first; shares are divided by these
                    // five's total, so populations 60, 30 and 10 give 0.6, 0.3 and 0.1.
                    val takeList = swatches.toMutableList().sortedByDescending { it.population }.take(5)
                    //总占比
                    val totalPopulation = takeList.sumBy { it.population }
                    val percentageList =
                        takeList.map { ColorInfo(color = it.rgb, percentage = it.population.toFloat() / totalPopulation) }

                    // Not called when the palette is null; an image with no swatches yields an
                    // empty list.
                    iColor?.result(ArrayList(percentageList))
                }
            }
        })
    }

    fun paletteColorOnlyOne(bitmap: Bitmap): String {
        val builder: Palette.Builder = Palette.from(bitmap)
        builder.maximumColorCount(1) //只获取一种颜色
        var colorStr = ""
        // Generated on the calling thread, so the colour is known before it is returned.
        builder.generate().let { palette ->
            val swatches = palette.swatches
            swatches.forEach { swatch ->
                LogUtil.v("Palette", swatch.bodyTextColor.toString() + " " + swatch.population)
            }
            val takeList = swatches.toMutableList().sortedByDescending { it.population }.take(1)
            //总占比
            val totalPopulation = takeList.sumBy { it.population }
            val percentageList =
                takeList.map { ColorInfo(color = it.rgb, percentage = it.population.toFloat() / totalPopulation) }

            // The rgb int is written in decimal, not as a hex string. With no swatch (an
            // all-white or all-black bitmap, say) the result stays empty.
            colorStr = percentageList.firstOrNull()?.color?.toString() ?: ""
        }
        return colorStr
    }

    /**
     * color is the swatch's packed RGB int; percentage is its fraction of the kept swatches'
     * combined population.
     */
    data class ColorInfo(
        val color: Int,
        val percentage: Float
    )

    interface IAnalyzeColor {
        fun result(result: ArrayList<ColorInfo>)
    }
}
