/*
 * Shows a reduced video entry with only name, cover and length, and opens the video's detail page
 * when tapped. The owner assigns itemBean and then calls postBindModel to write those fields into
 * the inflated layout. The tap reads itemBean at click time rather than at bind time.
 */
package com.calvono.mod.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.calvono.common.utils.DateUtil
import com.calvono.library.ext.loadUrl
import com.calvono.mod.R
import com.calvono.mod.databinding.AdapterSimpleItemBinding
import com.calvono.routercenter.detail.openPlayDetail
import com.calvono.routercenter.search.VideoInfoBean

class SimpleItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val itemBinding: AdapterSimpleItemBinding =
        DataBindingUtil.inflate<AdapterSimpleItemBinding>(LayoutInflater.from(context), R.layout.adapter_simple_item, this, true).apply {
            // A tap while no itemBean is assigned does nothing.
            root.setOnClickListener {
                itemBean?.let {
                    openPlayDetail(context, it.id)
                }
            }
        }

    var itemBean: VideoInfoBean? = null

    /**
     * A null itemBean leaves the previous content on screen.
     */
    fun postBindModel() {
        itemBean?.let {
            itemBinding.apply {
                tvItemName.text = it.videoName
                ivItemPic.loadUrl(it.videoImage)
                tvItemTime.text = DateUtil.formatDuring(it.videoLength)
            }

        }
    }
}
