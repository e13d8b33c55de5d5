package com.calvono.biref.view

import android.content.Context
import android.widget.VideoView

/**
 * A [VideoView] that takes the whole size its parent gives it, whatever the video's aspect.
 */
class FullScreenVideoView(context: Context?) : VideoView(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec))
    }
}
