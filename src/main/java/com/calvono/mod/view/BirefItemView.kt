/*
 * Shows one video entry (name, cover, author name and portrait, play count and length) and routes
 * its taps. The owner assigns itemBean, optionally sets onFollowClick, then calls postBindModel to
 * copy the bean's fields into the inflated layout. The click handlers read itemBean at the moment
 * of the tap, so they act on whatever bean is assigned then, even if postBindModel has not yet
 * drawn it.
 */
package com.calvono.mod.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.calvono.common.base.listener.OnClickListener
import com.calvono.common.utils.DateUtil
import com.calvono.library.ext.loadUrl
import com.calvono.library.utils.numberFilter
import com.calvono.mod.R
import com.calvono.mod.databinding.AdapterBirefItemBinding
import com.calvono.routercenter.detail.openPlayDetail
import com.calvono.routercenter.mine.openAuthor
import com.calvono.routercenter.search.VideoInfoBean

class BirefItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), OnClickListener {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; listeners are
     * set once here and never replaced.
     */
    private val itemBinding: AdapterBirefItemBinding =
        DataBindingUtil.inflate<AdapterBirefItemBinding>(LayoutInflater.from(context), R.layout.adapter_biref_item, this, true).apply {
            root.setOnClickListener {
                itemBean?.let {
                    openPlayDetail(context, it.id)
                }
            }
            // These three views share this class's onClick, which tells them apart by view id.
            tvAttention.setOnClickListener(this@BirefItemView)
            tvAuthorName.setOnClickListener(this@BirefItemView)
            ivAuthorHead.setOnClickListener(this@BirefItemView)
        }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_attention -> {
                // A follow tap does nothing while itemBean is null or when no onFollowClick has
                // been set.
                itemBean?.let {
                    onFollowClick?.invoke(it)
                }
            }
            R.id.tv_author_name, R.id.iv_author_head -> {
                itemBean?.let {
                    openAuthor(context, it.authorId)
                }
            }
            else -> {

            }
        }
    }

    var itemBean: VideoInfoBean? = null

    var onFollowClick:((VideoInfoBean)->Unit)? = null

    /**
     * Does nothing when itemBean is null, leaving whatever the views showed before in place.
     */
    fun postBindModel() {
        itemBean?.let {
            itemBinding.apply {
                tvItemName.text = it.videoName
                ivItemPic.loadUrl(it.videoImage)
                tvAuthorName.text = it.authorName
                ivAuthorHead.loadUrl(it.authorPortrait)
                tvViews.text = it.playCount.numberFilter()
                tvItemTime.text = DateUtil.formatDuring(it.videoLength)
            }

        }
    }
}
