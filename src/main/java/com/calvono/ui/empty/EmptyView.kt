/*
 * Shows an empty-state panel: a vertical, centered LinearLayout that inflates its own icon, title,
 * description and help-action views and offers a setter for each. The title and description hide
 * themselves when given empty text. Passing -1 as the text id hides the help action.
 */
package com.calvono.ui.empty

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.calvono.ui.R
import com.calvono.ui.icfont.IconFontTextView

class EmptyView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attributes, defStyle) {

    private var icon: ImageView
    private var title: TextView
    private var desc: TextView
    private var emptyTips: IconFontTextView

    /**
     * The layout is inflated with this view as parent and attached to it, so the findViewById
     * calls below search its own children and must run after inflation.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true)
        icon = findViewById(R.id.empty_icon)
        title = findViewById(R.id.empty_title)
        desc = findViewById(R.id.empty_text)
        emptyTips = findViewById(R.id.empty_tips)
    }

    fun setIconDrawable(resId: Int) {
        icon.setImageResource(resId)
    }

    fun setTitle(text: String) {
        title.text = text
        // TextUtils.isEmpty treats "" as empty, so setTitle("") collapses the title instead of
        // leaving a blank gap.
        title.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    fun setDesc(text: String) {
        desc.text = text
        desc.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    fun setHelpAction(@StringRes actionId: Int = R.string.if_detail, listener: OnClickListener) {
        // With actionId -1 the text is left unchanged and the view is hidden, but the listener is
        // still attached.
        if (actionId != -1) emptyTips.setText(actionId)
        emptyTips.setOnClickListener(listener)
        emptyTips.visibility = if (actionId == -1) View.GONE else View.VISIBLE
    }

    /**
     * Lets callers pass only a listener, since the defaulted id comes before it and a single
     * positional argument would otherwise be taken as actionId.
     */
    fun setHelpAction(listener: OnClickListener) {
        setHelpAction(R.string.if_detail, listener)
    }
}
