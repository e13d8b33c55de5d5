/*
 * Gives static-style access to strings, colors, color state lists and drawables by forwarding
 * every call to the ResourcesManager singleton. ResourcesManager.init must have run first, or its
 * lateinit context access throws UninitializedPropertyAccessException.
 */
package com.calvono.library.resources

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

object ResUtils {
    fun getString(resId: Int): String {
        return ResourcesManager.instance.getString(resId)
    }

    fun getString(
        resId: Int,
        vararg formatArgs: Any?
    ): String {
        return ResourcesManager.instance.getString(resId, *formatArgs)
    }

    fun getColor(id: Int): Int {
        return ResourcesManager.instance.getColor(id)
    }

    fun getColorStateList(id: Int): ColorStateList? {
        return ResourcesManager.instance.getColorStateList(id)
    }

    fun getDrawable(drawableId: Int): Drawable? {
        return ResourcesManager.instance.getDrawable(drawableId)
    }
}
