/*
 * Sets a drawable resource as a text view's left compound drawable, clearing its top, right and
 * bottom drawables.
 */
@file:JvmName("LiveDetailFragmentKt")

package com.calvono.detail.ui.detail

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView

import com.calvono.library.resources.ResUtils

fun AppCompatTextView.setDrawableStart(@DrawableRes resId:Int){
    setCompoundDrawablesWithIntrinsicBounds(ResUtils.getDrawable(resId),null,null,null)
}
