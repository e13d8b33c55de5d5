package com.calvono.library.utils

import android.content.Context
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

fun setVisible(vararg views: View) = views.forEach { it.setVisible() }

fun setGone(vararg views: View) = views.forEach { it.setGone() }

object ViewUtils {
    /**
     * True when the context belongs to an Activity that is finishing or destroyed (Glide can't load
     * for it); false for any other context.
     */
    fun isActivityDestroyed(context: Context): Boolean {
        val activity = context.getActivity() ?: return false
        return activity.isFinishing || activity.isDestroyed
    }
}
