/*
 * Shows a single heading row for a home block, with a title and an optional description. The
 * layout helper sets the block's margins from the context, and each bind passes the stored strings
 * to the holder. The holder inflates home_block_title_layout itself and looks up both text views
 * once.
 */
package com.calvono.main.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calvono.library.utils.dip
import com.calvono.main.R
import com.calvono.routercenter.home.groupLocalTitle

class TitleLayoutAdapterV2(private val context: Context, private val title: String, private val desc: String? = null) :
    DelegateAdapter.Adapter<TitleLayoutAdapterV2.TitleHolder>() {

    private val layoutHelper = SingleLayoutHelper().apply {
        // vlayout's setMargin takes left, top, right, bottom, so this gives 12dp on each side, no
        // top margin and 6dp below, with each value passed through context.dip.
        setMargin(context.dip(12), context.dip(0), context.dip(12), context.dip(6))
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleHolder {
        return TitleHolder(parent)
    }

    /**
     * Position is ignored because getItemCount always returns 1.
     */
    override fun onBindViewHolder(holder: TitleHolder, position: Int) {
        holder.bind(title, desc)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return groupLocalTitle
    }

    /**
     * The view is inflated inside the superclass constructor call, so itemView already exists when
     * the findViewById field initializers run.
     */
    class TitleHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_block_title_layout, parent, false)) {
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        fun bind(title: String, desc: String? = null) {
            tvTitle.text = title
            // A null description becomes empty text, which also clears any description left over
            // from a previous bind of a recycled holder.
            tvDesc.text = desc ?: ""
        }
    }
}
