package com.calvono.library.utils

import android.view.View

/**
 * @Description... view相关
 *
 */
fun View.setVisible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.setGone() {
    if (visibility != View.GONE) visibility = View.GONE
}

fun View.setInvisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

/**
 * GONE frees the view's layout space; visibleOrInvisibleIf keeps it reserved.
 */
fun View.visibleOrGoneIf(block: () -> Boolean) {
    if (block()) setVisible() else setGone()
}

fun View.visibleOrInvisibleIf(block: () -> Boolean) {
    if (block()) setVisible() else setInvisible()
}
