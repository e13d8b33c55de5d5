/*
 * Small UI helpers: toasts shown with the context from AppGlobals, showing and hiding the soft
 * keyboard through InputMethodManager, a fragment hide-and-add step, and start/end compound
 * drawables for a TextView.
 */
package com.calvono.library.ext

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.calvono.library.utils.AppGlobals

/**
 * Toast扩展
 */
@SuppressLint("ShowToast")
fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // AppGlobals.get() must be non-null by the time a toast is shown, because the !! throws
    // otherwise.
    Toast.makeText(AppGlobals.get()!!, message, duration).show()
}

/**
 * The JVM name is changed because this receiver form and showToast(String, Int) would otherwise
 * compile to the same static signature.
 */
@SuppressLint("ShowToast")
@JvmName("showToastOf")
fun String.showToast(duration: Int = Toast.LENGTH_SHORT) = showToast(this, duration)

@SuppressLint("ShowToast")
fun showToast(resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(
        AppGlobals.get()!!,
        AppGlobals.get()!!.resources.getString(resId),
        duration
    ).show()
}

/**
 * 隐藏键盘
 */
fun View.hideSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(this.windowToken, 0)
}
/**
 * 弹出键盘
 */
fun View.showSoftInput() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 0)
}

/**
 * 隐藏当前Fragment并添加目标Fragment；当前Fragment为空时直接添加目标Fragment
 */
fun replaceFragment(manager: FragmentManager, container: Int, fromFragment: Fragment? = null, toFragment: Fragment) {
    val transaction = manager.beginTransaction()
    if (fromFragment == null) {
        // The class name is used as both the tag and the back-stack name, so findFragmentByTag
        // finds the fragment by its class. This first add is not on the back stack, so Back does
        // not undo it.
        transaction.add(container, toFragment, toFragment::class.java.name)
            .commit()
    } else {
        // Hidden, not removed, so fromFragment keeps its state and reappears when this entry is popped.
        transaction.hide(fromFragment)
            .add(container, toFragment, toFragment::class.java.name)
            .addToBackStack(toFragment::class.java.name)
            .commit()
    }
}

/**
 * TextView设置start/top/end/bottom方向的drawables,并使用其固有尺寸作为bound
 * @param start start
 * @param top top
 * @param end end
 * @param bottom bottom
 */
fun TextView.setCompoundDrawablesWithIntrinsicBounds(
    start: Int = 0,
    top: Int = 0,
    end: Int = 0,
    bottom: Int = 0
) {
    // A call that passes all four Ints by position resolves to TextView's own left/right member.
    // Only calls that name or leave out arguments reach this relative version.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}
