/*
 * Epoxy list row that shows a followed author from a single string prop. The generated model sets
 * item, and then postBindModel, which runs after the props are set, writes it into both the name
 * and the intro text and loads a fixed avatar image. The click listener is set once in init and
 * opens the author screen with 1.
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
import com.calvono.mine.databinding.AdapterFollowItemBinding
import com.calvono.routercenter.mine.openAuthor

@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FollowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this FrameLayout.
     */
    private var itemBinding: AdapterFollowItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_follow_item, this, true)

    @ModelProp
    var item: String? = ""

    /**
     * 点击事件
     */
    init {
        itemBinding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                openAuthor(context, 1)
            }
        })
    }

    @AfterPropsSet
    fun postBindModel() {
        itemBinding.ivAuthorHead.loadUrl("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=3807532077,427005901&fm=26&gp=0.jpg")
        // A null item shows empty text in both fields.
        itemBinding.tvAuthorName.text = item ?: ""
        itemBinding.tvAuthorIntro.text = item ?: ""
    }

}
