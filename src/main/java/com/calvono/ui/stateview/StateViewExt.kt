/*
 * Keeps one state view per activity or fragment in a map keyed weakly by the owner. Every show*
 * call looks up its owner and creates a default state view on first use. configStateView replaces
 * that entry with one placed over a chosen view and carrying a retry listener.
 */
package com.calvono.ui.stateview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.nukc.stateview.StateView
import java.util.WeakHashMap

/**
 * State views (loading / empty / retry over the content) of activities and fragments. configStateView puts one over
 * a view; without it the first show* call puts one over the whole screen (the fragment's root view).
 */
private val stateViews = WeakHashMap<Any, StateView>()

private fun config(owner: Any, view: View, listener: StateView.OnRetryClickListener) {
    stateViews[owner] = StateView.inject(view).apply { setOnRetryClickListener(listener) }
}

private fun Activity.stateView() = stateViews.getOrPut(this) { StateView.inject(this) }

/**
 * requireView fails before the fragment has a view, and the fragment's root must be a ViewGroup.
 */
private fun Fragment.stateView() = stateViews.getOrPut(this) { StateView.injectInto(requireView() as ViewGroup) }

fun Activity.configStateView(view: View, listener: StateView.OnRetryClickListener) = config(this, view, listener)

fun Activity.showLoading() { stateView().showLoading() }

fun Activity.showContent() = stateView().showContent()

fun Activity.showEmpty() { stateView().showEmpty() }

fun Activity.showRetry(message: String?) { stateView().showRetry(message) }

fun Fragment.configStateView(view: View, listener: StateView.OnRetryClickListener) = config(this, view, listener)

fun Fragment.showLoading() { stateView().showLoading() }

fun Fragment.showContent() = stateView().showContent()

fun Fragment.showEmpty() { stateView().showEmpty() }

fun Fragment.showRetry(message: String?) { stateView().showRetry(message) }

/**
 * These Java names are needed because a plain name would clash on the JVM with the Fragment
 * extension of the same name, which compiles to the same static signature.
 */
@JvmName("showLoadingOf")
fun showLoading(fragment: Fragment) = fragment.showLoading()

@JvmName("showContentOf")
fun showContent(fragment: Fragment) = fragment.showContent()

@JvmName("showEmptyOf")
fun showEmpty(fragment: Fragment) = fragment.showEmpty()

@JvmName("showRetryOf")
fun showRetry(fragment: Fragment, message: String?) = fragment.showRetry(message)
