/*
 * Shows one home-page block as a single row that contains a vertical list of the given videos, and
 * tapping a video opens its play detail screen. DelegateAdapter places the row through the shared
 * SingleLayoutHelper under the groupLike view type. Each bind builds a new LinearLayoutManager and
 * BirefItemAdapter over the list passed to the constructor.
 */
package com.calvono.main.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calvono.library.utils.AppUtils
import com.calvono.main.R
import com.calvono.routercenter.detail.openPlayDetail
import com.calvono.routercenter.home.groupLike
import com.calvono.routercenter.search.VideoInfoBean
import mod.adapter.BirefItemAdapter

class LikeAdapter(private val data: List<VideoInfoBean>) :
    DelegateAdapter.Adapter<LikeAdapter.LikeViewHolder>() {

    /**
     * Built once and returned by onCreateLayoutHelper; all margins are zero, so the block has no
     * spacing of its own.
     */
    private val layoutHelper = SingleLayoutHelper().apply {
        setMargin(0, 0, 0, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_like_view, parent, false)
        return LikeViewHolder(view)
    }

    /**
     * Position is not used because there is only one row; each bind replaces the nested list's
     * manager and adapter instead of reusing the previous ones.
     */
    override fun onBindViewHolder(holder: LikeViewHolder, position: Int) {
        val manager = LinearLayoutManager(holder.itemView.context)
        AppUtils.configRecyclerView(holder.recyclerLike, manager)
        val adapter = BirefItemAdapter(false, true)
        holder.recyclerLike.adapter = adapter
        adapter.setNewInstance(data as MutableList<VideoInfoBean>)
        // The index i is used directly on data, so this relies on the nested adapter holding the
        // same list in the same order.
        adapter.setOnItemClickListener { _, _, i ->
            openPlayDetail(holder.itemView.context, data[i].id)
        }
    }

    /**
     * Keeps a reference to the nested list found by the rcv_like id in home_like_view.
     */
    inner class LikeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerLike: RecyclerView = itemView.findViewById(R.id.rcv_like)
    }

    override fun onCreateLayoutHelper(): SingleLayoutHelper {
        return layoutHelper
    }

    override fun getItemViewType(position: Int): Int {
        return groupLike
    }

    /**
     * Always one row, whatever the size of data; an empty list still shows the block, with an
     * empty nested list.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
