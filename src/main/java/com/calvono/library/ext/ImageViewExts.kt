/*
 * Extension functions that load an image into an ImageView through Glide, each with its own
 * placeholder, error image or crop. Each one first returns early when
 * ViewUtils.isActivityDestroyed reports true for the context, so no request is started for it.
 * Several are data-binding adapters, so their listed attributes can be set from layout XML.
 */
package com.calvono.library.ext

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.calvono.library.R
import com.calvono.library.utils.ViewUtils

/**
 * 加载图片
 * @param errorRes 错误占位图
 */
fun ImageView.loadUrl(url: String, @DrawableRes errorRes: Int = R.mipmap.default_image) {
    // Only a placeholder is set here. When the load fails, Glide shows the placeholder because
    // there is no error drawable.
    if (ViewUtils.isActivityDestroyed(context)) return
    Glide.with(context)
        .load(url)
        .placeholder(errorRes)
        .into(this)
}

/**
 * 加载图片不带占位图
 */
fun ImageView.loadUrlWithNoHolder(url: String) {
    if (ViewUtils.isActivityDestroyed(context)) return
    Glide.with(context)
        .load(url)
        .into(this)
}

/**
 * 加载图片带回调
 */
fun ImageView.loadUrl(url: String, callback: (Drawable) -> Unit) {
    if (ViewUtils.isActivityDestroyed(context)) return
    // The target is not the view itself, so the image goes only to the callback. Nothing is called
    // when the load fails.
    Glide.with(context)
        .load(url)
        .into(object : SimpleTarget<Drawable>() {
            /**
             * 图片加载成功回调
             */
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = callback.invoke(resource)
        })
}

/**
 * 加载圆角图片
 */
@BindingAdapter(value = ["url", "corner", "errorRes"], requireAll = false)
fun ImageView.loadCornerUrl(url: String, corner: Int, @DrawableRes errorRes: Int = R.mipmap.default_image) {
    // With requireAll false, data binding passes 0 for a corner or errorRes attribute that the
    // layout leaves out. The image is then only cropped, and no placeholder is shown.
    if (ViewUtils.isActivityDestroyed(context)) return
    Glide.with(this)
        .load(url)
        // RoundedCorners takes only a positive radius; without a corner the image is only cropped.
        .let { if (corner > 0) it.transform(CenterCrop(), RoundedCorners(corner)) else it.transform(CenterCrop()) }
        .error(errorRes)
        .placeholder(errorRes)
        .into(this)
}

/**
 * 加载圆形url图片
 */
@BindingAdapter(value = ["circleUrl", "errorRes"], requireAll = false)
fun ImageView.loadCircle(circleUrl: String?, @DrawableRes errorRes: Int = R.mipmap.default_image) {
    if (ViewUtils.isActivityDestroyed(context)) return
    // Glide.with(this) ties the request to the view's fragment or activity, so the request stops
    // with that lifecycle.
    Glide.with(this)
        .load(circleUrl)
        .error(errorRes)
        .placeholder(errorRes)
        .transform(CircleCrop())
        .into(this)
}

/**
 * 加载圆形drawable图片
 */
@BindingAdapter(value = ["resId", "errorRes"], requireAll = false)
fun ImageView.loadCircle(drawable: Drawable?, @DrawableRes errorRes: Int = R.mipmap.default_image) {
    // There is no error drawable, so a null drawable leaves the placeholder shown.
    if (ViewUtils.isActivityDestroyed(context)) return
    Glide.with(this)
        .load(drawable)
        .placeholder(errorRes)
        .transform(CircleCrop())
        .into(this)
}

/**
 * 带边界的圆形图
 */
fun ImageView.loadCircleBorder(url: String,
                               borderWidth: Float = 0f,//边界宽
                               borderColor: Int = Color.WHITE//边界色
) {
    if (ViewUtils.isActivityDestroyed(context)) return
    // CircleBorderTransform compares width and colour, so requests with equal values share a cache
    // entry. With the default width 0, Paint draws a one-pixel hairline ring.
    Glide.with(this)
        .load(url)
        .transform(CircleBorderTransform(borderWidth, borderColor))
        .into(this)
}
