/*
 * Image engine for the picture-selector library that loads each picture through Glide with the
 * given context. A single instance is created lazily and handed out by createGlideEngine.
 */
package com.calvono.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector 的图片加载引擎 (Glide).
 */
class GlideEngine private constructor() : ImageEngine {

    /**
     * Loads at the target view's size with Glide's default settings.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview of a large picture: shown in imageView like any other (no tiled long-image view).
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Album covers are decoded at 180×180 pixels and center-cropped, with the library's
     * placeholder shown until the load finishes.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(180, 180).centerCrop()
            .placeholder(R.drawable.picture_image_placeholder).into(imageView)
    }

    /**
     * Grid cells use the same scheme at 200×200 pixels.
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.picture_image_placeholder).into(imageView)
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still create only one
         * instance.
         */
        private val sInstance by lazy { GlideEngine() }

        /**
         * JvmStatic lets Java callers write GlideEngine.createGlideEngine() without going through
         * Companion.
         */
        @JvmStatic
        fun createGlideEngine(): GlideEngine = sInstance
    }
}
