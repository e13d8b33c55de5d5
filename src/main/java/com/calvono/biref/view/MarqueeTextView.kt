/*
 * A text view that always reports itself as focused, so marquee scrolling keeps running without
 * real focus.
 */
package com.calvono.biref.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {
    /**
     * Each constructor forces the context with !!, so a null context throws at construction.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context!!, attrs, defStyleAttr)

    override fun isFocused(): Boolean {
        return true
    }

}
