/*
 * Places a five-column grid of HomeCarouselEntity items into one row of a vlayout page by nesting
 * a RecyclerView that uses GridItemAdapter. Each bind builds a new GridLayoutManager and
 * GridItemAdapter over the same data list. A tapped cell's detail goes to jumpToOther.
 */
package com.calvono.main.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calvono.library.utils.AppUtils
import com.calvono.main.R
import com.calvono.main.ui.adapter.GridItemAdapter
import com.calvono.routercenter.jumpToOther
import com.calvono.routercenter.home.HomeCarouselEntity
import com.calvono.routercenter.home.groupGrid

class GridAdapter(private val data: MutableList<HomeCarouselEntity>) : DelegateAdapter.Adapter<GridAdapter.GridViewHolder>() {

    private val layoutHelper: SingleLayoutHelper

    init {
        val helper = SingleLayoutHelper()
        helper.setMargin(0, 0, 0, 0)
        layoutHelper = helper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        return GridViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_grid_view_layout, parent, false))
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val manager = GridLayoutManager(holder.itemView.context, 5)
        AppUtils.configRecyclerView(holder.recyclerGrid,manager )
        val gridAdapter = GridItemAdapter()
        holder.recyclerGrid.adapter = gridAdapter
        // setNewInstance takes this same list, so data[position] in the click handler matches the
        // cell that was tapped.
        gridAdapter.setNewInstance(data)
        gridAdapter.setOnItemClickListener { _, _, position ->
            val itemData = data[position]
            // A cell whose entity has no detail ignores the tap.
            itemData.detail?.let { jumpToOther(it) }
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun getItemCount(): Int {
        // The whole grid is one row of the outer page, and its cells are items of the nested
        // RecyclerView.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return groupGrid
    }

    inner class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerGrid: RecyclerView = itemView.findViewById(R.id.grid_layout)
    }
}
