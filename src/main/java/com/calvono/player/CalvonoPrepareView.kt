/*
 * A FrameLayout control component that stacks a full-size, center-cropped cover image under a
 * centered white text button, and sets its own visibility from each play-state change the player
 * reports. The player hands it a ControlWrapper through attach. Until then, a click still reaches
 * the start block, but the start action it is given does nothing because the wrapper is null.
 */
package com.calvono.player

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * Before playback: the cover (ImageView id thumb) with a start button; gone once playing starts.
 * The start click goes through the block set by setClickStart, which is handed the start action.
 */
class CalvonoPrepareView(context: Context) : FrameLayout(context), IControlComponent {
    private var controlWrapper: ControlWrapper? = null
    /**
     * The default runs the start action at once. A replacement block decides whether and when the
     * action it is passed actually runs.
     */
    private var clickStart: (start: () -> Unit) -> Unit = { it() }

    init {
        addView(ImageView(context).apply {
            id = R.id.thumb
            scaleType = ImageView.ScaleType.CENTER_CROP
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(TextView(context).apply {
            text = "\u25B6"
            textSize = 36f
            setTextColor(Color.WHITE)
            setOnClickListener { clickStart { controlWrapper?.start() } }
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setClickStart(block: (start: () -> Unit) -> Unit) {
        clickStart = block
    }

    override fun getView() = this

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun onPlayStateChanged(playState: Int) {
        // Only idle and preparing show the view, and every other state hides it. For example,
        // STATE_PREPARING keeps the cover up until a later state arrives.
        visibility = if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING) VISIBLE else GONE
    }
}
