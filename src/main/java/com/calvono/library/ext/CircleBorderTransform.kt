package com.calvono.library.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import java.security.MessageDigest

/**
 * 带边框的圆形图片
 */
class CircleBorderTransform(
    private val borderWidth: Float,//边框宽
    private val borderColor: Int//边框颜色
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
        // CircleCrop returns a square of the shorter edge, so the centre comes from that bitmap.
        val cx = bitmap.width / 2f
        val cy = bitmap.height / 2f
        // The stroke is centred on the path, so half its width is taken from the radius. For
        // example, 100x80 output gives an 80x80 bitmap; with border 4 the radius is 40 - 2 = 38,
        // and the ring ends at the edge.
        canvas.drawCircle(
            cx, cy,
            cx.coerceAtMost(cy) - borderWidth / 2, //计算去除边框宽后的半径
            borderPaint
        )
        // Detaches the pooled bitmap from this canvas before it is returned.
        canvas.setBitmap(null)
        return bitmap
    }

    // Glide caches by transformation, so each border setting needs its own key.
    override fun equals(other: Any?) =
        other is CircleBorderTransform && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = "$ID$borderWidth$borderColor".hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$borderWidth$borderColor".toByteArray(Key.CHARSET))
    }

    private companion object {
        const val ID = "com.calvono.library.ext.CircleBorderTransform"
    }
}
