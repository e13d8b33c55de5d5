/*
 * Adds Context extensions that read strings, string arrays and drawables straight from that
 * Context's resources, independent of ResourcesManager. JvmName exposes them to Java as static
 * methods of ResUtilsKt that take the Context first.
 */
@file:JvmName("ResUtilsKt")

package com.calvono.library.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes

fun Context.getString(@StringRes resId: Int): String {
    return resources.getString(resId)
}

fun Context.getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
    return resources.getString(resId, *formatArgs)
}

fun Context.getStringArray(@ArrayRes resId: Int): Array<String> {
    return resources.getStringArray(resId)
}

fun Context.getDrawable(resId: Int): Drawable {
    return resources.getDrawable(resId)
}
