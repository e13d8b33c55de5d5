package com.calvono.library.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * 带边框的圆形图片
 */
class CircleBorderTransform(
    private val borderWidth: Float,//边框宽
    borderColor: Int//边框颜色
) : CircleCrop() {

    /**
     * STROKE draws only the ring, leaving the cropped image inside visible.
     */
    private var borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = borderColor
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = super.transform(pool, toTransform, outWidth, outHeight)
        val canvas = Canvas(bitmap)
        val cx = outWidth / 2f
        val cy = outHeight / 2f
        // The stroke is centred on the path, so half its width is taken from the radius. For
        // example, 100x80 output with border 4 gives radius 40 - 2 = 38, and the ring ends at the
        // edge.
        canvas.drawCircle(
            cx, cy,
            cx.coerceAtMost(cy) - borderWidth / 2, //计算去除边框宽后的半径
            borderPaint
        )
        // Detaches the pooled bitmap from this canvas before it is returned.
        canvas.setBitmap(null)
        return bitmap
    }
}
