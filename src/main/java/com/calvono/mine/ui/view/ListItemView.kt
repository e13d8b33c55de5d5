/*
 * Epoxy list row for one video, driven by a VideoInfoBean prop. After the props are set, postBind
 * loads the bean's videoImage and shows its videoName. A null bean leaves the views untouched. The
 * click listener is set once in init and reads the bean only at tap time.
 */
package com.calvono.mine.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.calvono.library.ext.loadUrl
import com.calvono.mine.R
import com.calvono.mine.databinding.AdapterListItemBinding
import com.calvono.routercenter.detail.openPlayDetail
import com.calvono.routercenter.search.VideoInfoBean

@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @ModelProp
    var videoInfo: VideoInfoBean? = null

    /**
     * Inflated attached to this FrameLayout, so the row's content is the layout's root.
     */
    val mBinding: AdapterListItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_list_item, this, true)


    init {
        mBinding.root.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // The property is read when the row is tapped, so one listener serves every bind;
                // with no bean set, a tap does nothing.
                videoInfo?.let { video ->
                    openPlayDetail(context, video.id)
                }
            }
        })
    }

    @AfterPropsSet
    fun postBind() {
        videoInfo?.let {
            mBinding.ivItemPic.loadUrl(it.videoImage)
            mBinding.tvItemName.text = it.videoName
        }
    }

}
