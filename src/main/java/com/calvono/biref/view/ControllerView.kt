/*
 * Inflates a video overlay layout, fills it from one VideoInfoBean (author portrait, "@" name and
 * follow button visibility) and forwards taps on the head, like, comment and share views to one
 * OnVideoControllerListener. The listener is set separately, and onClick ignores every tap while
 * it is null. setVideoData must run before a like or follow tap, since those paths read the stored
 * bean with !!.
 */
package com.calvono.biref.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.calvono.biref.R
import com.calvono.library.ext.loadUrl
import com.calvono.routercenter.search.VideoInfoBean

class ControllerView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs),
    View.OnClickListener {
    private var listener: OnVideoControllerListener? = null
    private lateinit var ivHead: ImageView
    private lateinit var ivComment: ImageView
    private lateinit var ivShare: ImageView
    private lateinit var rlLike: RelativeLayout
    private lateinit var tvNickname: TextView
    private lateinit var ivFocus: ImageView
    /**
     * Holds the last bean passed to setVideoData. The like and follow paths read it.
     */
    private var videoData: VideoInfoBean? = null

    init {
        init()
    }

    /**
     * Runs from the init block, so every lateinit view is assigned before setVideoData or onClick
     * can touch them. The author name view gets no click listener.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.view_controller, this)
        ivHead = findViewById(R.id.iv_author_head)
        ivHead.setOnClickListener(this)
        ivComment = findViewById(R.id.iv_comment)
        ivComment.setOnClickListener(this)
        ivShare = findViewById(R.id.iv_share)
        ivShare.setOnClickListener(this)
        rlLike = findViewById(R.id.rl_like)
        rlLike.setOnClickListener(this)

        ivFocus = findViewById(R.id.iv_follow)
        ivFocus.setOnClickListener(this)
        tvNickname = findViewById(R.id.tv_author_name)

        setRotateAnim()

    }

    fun setVideoData(videoData: VideoInfoBean) {
        this.videoData = videoData
        ivHead.loadUrl(videoData.authorPortrait)
        // For example, an authorName of "x" shows as "@x".
        tvNickname.text = "@" + videoData.authorName
        if (videoData.like == 0) {

        } else {

        }
        // A follow value of 0 hides the follow button. Any other value shows it.
        if (videoData.follow == 0) {
            ivFocus.visibility = View.GONE
        } else {
            ivFocus.visibility = View.VISIBLE
        }
    }

    fun setListener(listener: OnVideoControllerListener?) {
        this.listener = listener
    }

    /**
     * Returns before any branch, including the follow branch, when no listener has been set.
     */
    override fun onClick(v: View) {
        if (this.listener == null) {
            return
        }
        when (v.id) {
            R.id.iv_author_head -> {
                listener!!.onHeadClick()
            }
            // The listener is notified first, then the local like handler runs.
            R.id.rl_like -> {
                listener!!.onLikeClick()
                like()
            }
            R.id.iv_comment -> {
                listener!!.onCommentClick()
            }
            R.id.iv_share -> {
                listener!!.onShareClick()
            }
            R.id.iv_follow -> {
                // Only hides the button. The bean's follow field is not changed, so calling
                // setVideoData again with the same bean shows the button again.
                if (videoData!!.follow != 0) {
                    videoData?.like
                    ivFocus.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Because it is public, it can be called outside a tap. It throws if setVideoData has not run
     * yet, because of the !! on videoData.
     */
    fun like() {
        if (videoData!!.like == 1) {
            //取消点赞
        } else {
        }
    }

    // Builds a looping full-turn rotation; it is not started anywhere
    private fun setRotateAnim() {
        // The pivot is the view's own center (0.5f, 0.5f). Turning 0 to 359 degrees over 8000 ms
        // with a linear interpolator gives a steady spin.
        var rotateAnim = RotateAnimation(
            0f, 359f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnim.repeatCount = Animation.INFINITE
        rotateAnim.duration = 8000
        rotateAnim.interpolator = LinearInterpolator()
    }

}
