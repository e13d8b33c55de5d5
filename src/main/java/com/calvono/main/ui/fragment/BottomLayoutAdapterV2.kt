/*
 * Draws the footer row at the end of a paged vlayout list, driven by a LiveData of NetworkState.
 * Each view holder subscribes to that LiveData against the given LifecycleOwner when it is
 * created. It then switches between a loading spinner, a retryable error and a no-more-items
 * message. onBindViewHolder does nothing because only the observer updates the views. The optional
 * retry callback is wired only as a click on the row while the error is shown.
 */
package com.calvono.main.ui.fragment

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calvono.main.R
import com.calvono.network.utils.NetworkState
import com.calvono.network.utils.Status
import com.calvono.routercenter.home.BOTTOM_LOADING

class BottomLayoutAdapterV2(
        private val networkState: LiveData<NetworkState>,
        private val lifecycleOwner: LifecycleOwner,
        private val retry: (() -> Unit)? = null
) : DelegateAdapter.Adapter<BottomLayoutAdapterV2.BottomViewHolder>() {

    private val layoutHelper: SingleLayoutHelper

    init {
        layoutHelper = SingleLayoutHelper()
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomViewHolder {
        // The subscription is made here, so every holder created keeps watching networkState for
        // as long as lifecycleOwner allows.
        return BottomViewHolder(parent, networkState, lifecycleOwner, retry)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        // BOTTOM_LOADING marks this footer's view type among the delegate adapters.
        return BOTTOM_LOADING
    }

    override fun onBindViewHolder(holder: BottomViewHolder, position: Int) {
    }

    class BottomViewHolder(
            parent: ViewGroup,
            networkState: LiveData<NetworkState>,
            lifecycleOwner: LifecycleOwner,
            retry: (() -> Unit)? = null
    ) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.main_component_home_block_bottom_layout, parent, false)) {

        private val tvNoMore =
            itemView.findViewById<TextView>(R.id.tvNoMore)
        private val rlLoading =
            itemView.findViewById<RelativeLayout>(R.id.rlLoading)
        private val progress = itemView.findViewById<ProgressBar>(R.id.progress)
        private val content = itemView.findViewById<TextView>(R.id.content)

        init {
            networkState.observe(lifecycleOwner, Observer { state ->
                Log.e("VLayout", "next page nextworkstat:$state")
                state?.let {
                    when (it.status) {
                        // SUCCESS also shows the spinner, so after a page arrives the footer keeps
                        // its loading-more text rather than hiding.
                        Status.SUCCESS, Status.RUNNING -> showLoading()
                        Status.FAILED -> {
                            // A failure with errorCode 1005 shows the end message instead of the
                            // retry row, and any other failure offers retry.
                            if (it.errorCode == 1005) {
                                showEnd()
                            } else {
                                showFail(retry)
                            }
                        }
                        else -> showEnd()
                    }
                } ?: showEnd()
            })
        }

        private fun showLoading() {
            // Each state sets the row's click listener, so clearing it here stops a tap from
            // calling retry once the error has passed.
            itemView.setOnClickListener(null)
            tvNoMore.visibility = View.GONE
            rlLoading.visibility = View.VISIBLE
            progress.visibility = View.VISIBLE
            content.setText(R.string.view_component_item_loading_loading_more)
        }

        private fun showEnd() {
            itemView.setOnClickListener(null)
            tvNoMore.visibility = View.VISIBLE
            rlLoading.visibility = View.GONE
        }

        private fun showFail(retry: (() -> Unit)? = null) {
            itemView.setOnClickListener { retry?.invoke() }
            tvNoMore.visibility = View.GONE
            rlLoading.visibility = View.VISIBLE
            progress.visibility = View.GONE
            content.setText(R.string.view_component_item_loading_load_error)
        }
    }
}
