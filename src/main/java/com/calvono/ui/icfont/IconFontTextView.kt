/*
 * Shows text in the iconfont.ttf typeface from the app's assets; each constructor loads the font,
 * stores it in a companion field shared by all instances, then applies it.
 */
package com.calvono.ui.icfont

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class IconFontTextView : AppCompatTextView {
    companion object{
        /**
         * Holds whichever font was loaded last and is replaced on every construction, not reused.
         */
        private var typeface:Typeface?=null
    }

    /**
     * Every construction reloads iconfont.ttf and overwrites the shared typeface. A null context
     * throws through !!.
     */
    constructor(context: Context?):super(context!!){
        IconFontTextView.typeface = Typeface.createFromAsset(this.context.assets,"iconfont.ttf")
        setTypeface(IconFontTextView.typeface)
    }

    /**
     * Views declared in XML layouts are built through this two-argument form, so they get the font
     * too.
     */
    constructor(context: Context?, attrs:AttributeSet?):super(context!!, attrs){
        IconFontTextView.typeface = Typeface.createFromAsset(this.context.assets,"iconfont.ttf")
        setTypeface(IconFontTextView.typeface)
    }

}
