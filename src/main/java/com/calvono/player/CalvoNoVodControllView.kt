/*
 * Builds its bar in code. A horizontal LinearLayout is pinned to the bottom of the frame and holds
 * the play button, a SeekBar that takes the spare width, and the full-screen button. The play
 * button does nothing until attach stores the ControlWrapper, because controlWrapper starts as
 * null. After that, onVisibilityChanged and onPlayStateChanged drive the bar's visibility and the
 * play button's text.
 */
package com.calvono.player

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.dueeeke.videoplayer.controller.ControlWrapper
import com.dueeeke.videoplayer.controller.IControlComponent
import com.dueeeke.videoplayer.player.VideoView

/**
 * The bottom bar of the on-demand player: play/pause, progress (shown for videos only) and the
 * full-screen button (id fullscreen; its action is set by the screen).
 */
class CalvoNoVodControllView(context: Context) : FrameLayout(context), IControlComponent {
    private var controlWrapper: ControlWrapper? = null
    private val bar = LinearLayout(context)
    private val play = button("\u25B6").apply { setOnClickListener { controlWrapper?.togglePlay() } }
    private val progress = SeekBar(context)

    init {
        bar.gravity = Gravity.CENTER_VERTICAL
        // 0x66000000 is black with alpha 0x66, about 40% opaque.
        bar.setBackgroundColor(0x66000000)
        bar.addView(play)
        // A width of 0 with weight 1 gives the SeekBar all the width left over by the two buttons.
        bar.addView(progress, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(button("\u2922").apply { id = R.id.fullscreen })
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun showProgress(show: Boolean) {
        // INVISIBLE keeps the SeekBar's space, so the buttons do not move when the progress is
        // hidden.
        progress.visibility = if (show) VISIBLE else INVISIBLE
    }

    override fun getView() = this

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // GONE removes the bar but leaves the frame in place.
        bar.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun onPlayStateChanged(playState: Int) {
        // Any state other than playing, such as paused or error, sets the button back to its first
        // text.
        play.text = if (playState == VideoView.STATE_PLAYING) "\u275A\u275A" else "\u25B6"
    }

    private fun button(text: String) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        textSize = 18f
        // Converts 10dp of padding to pixels. For example, a density of 3.0 gives 30px, and toInt
        // truncates any fraction.
        val pad = (10 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }
}
