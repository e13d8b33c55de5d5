/*
 * Renders a LoadingStateItem into the loading row layout. The progress bar shows only while
 * loading. The text is the item's content, or a default string for the status when the content is
 * null or empty. Failed rows become clickable and call the item's retry action.
 */
package com.calvono.common.epoxy

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.calvono.common.R
import com.calvono.common.epoxy.helper.KotlinModel

data class LoadingStateModel(val stateItem: LoadingStateItem)
  : KotlinModel(R.layout.item_loading_state_layout) {
  private val parent: ViewGroup by bind(R.id.parent)
  private val progress: ProgressBar by bind(R.id.progress)
  private val content: TextView by bind(R.id.content)

  override fun bind() {
    when (stateItem.status) {
      LoadingStateItem.Status.LOADING -> {
        // The listener set for FAILED is never cleared, so turning clickability off keeps a reused
        // row from reacting to taps.
        parent.isClickable = false
        progress.visibility = View.VISIBLE
        content.text =
            if (stateItem.content.isNullOrEmpty())
              parent.context.getString(R.string.view_component_item_loading_loading_more)
            else stateItem.content!!
      }
      LoadingStateItem.Status.FAILED -> {
        progress.visibility = View.GONE
        content.text =
            if (stateItem.content.isNullOrEmpty())
              parent.context.getString(R.string.view_component_item_loading_load_error)
            else stateItem.content!!
        parent.isClickable = true
        // Each bind replaces the previous listener.
        parent.setOnClickListener{stateItem.retry.invoke()}
      }
      LoadingStateItem.Status.COMPLETE -> {
        parent.isClickable = false
        progress.visibility = View.GONE
        content.text =
            if (stateItem.content.isNullOrEmpty())
              parent.context.getString(R.string.view_component_item_loading_load_complete)
            else stateItem.content!!
      }
    }
  }
}
