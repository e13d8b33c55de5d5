/*
 * Shows one home-page block as a single row that contains a horizontally scrolling strip of
 * videos. Each bind gives the strip a new NewItemAdapter over the constructor's list, and tapping
 * an item opens that video's play detail screen. NewItemAdapter fills each card through data
 * binding with the video's image, name and formatted length. DelegateAdapter places the row
 * through the zero-margin SingleLayoutHelper under the groupNew view type.
 */
package com.calvono.main.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvono.common.utils.DateUtil
import com.calvono.library.ext.loadUrl
import com.calvono.library.utils.AppUtils
import com.calvono.main.R
import com.calvono.main.databinding.AdapterNewsItemBinding
import com.calvono.routercenter.detail.openPlayDetail
import com.calvono.routercenter.home.groupNew
import com.calvono.routercenter.search.VideoInfoBean

class NewsAdapter(private val data: List<VideoInfoBean>) :
    DelegateAdapter.Adapter<NewsAdapter.NewsViewHolder>() {

    private val layoutHelper = SingleLayoutHelper().apply {
        setMargin(0, 0, 0, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_news_view, parent, false)
        return NewsViewHolder(view)
    }

    /**
     * Only one row is bound, so position is ignored; each bind rebuilds the strip's layout manager
     * and adapter.
     */
    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // Horizontal orientation that is not reversed, so the first video appears at the start
        // edge.
        val manager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
        AppUtils.configRecyclerView(holder.recyclerNews, manager)
        val adapter = NewItemAdapter()
        holder.recyclerNews.adapter = adapter
        // The same list object that data refers to is handed to the nested adapter, which keeps
        // data[i] in the click listener aligned with the tapped card.
        adapter.setNewInstance(data as MutableList<VideoInfoBean>)
        adapter.setOnItemClickListener { _, _, i ->
            openPlayDetail(holder.itemView.context, data[i].id)
        }
    }

    inner class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerNews: RecyclerView = itemView.findViewById(R.id.rcv_news)
    }

    override fun onCreateLayoutHelper(): SingleLayoutHelper {
        return layoutHelper
    }

    override fun getItemViewType(position: Int): Int {
        return groupNew
    }

    /**
     * Always one row, even when data is empty; in that case the strip has no cards.
     */
    override fun getItemCount(): Int {
        return 1
    }


    /**
     * An inner class, so each instance holds a reference to the enclosing NewsAdapter. The
     * LoadMoreModule mixin enables BaseQuickAdapter's load-more support, but no load-more listener
     * is registered here.
     */
    inner class NewItemAdapter :
        BaseQuickAdapter<VideoInfoBean, BaseDataBindingHolder<AdapterNewsItemBinding>>(R.layout.adapter_news_item),
        LoadMoreModule {

        override fun convert(holder: BaseDataBindingHolder<AdapterNewsItemBinding>, item: VideoInfoBean) {
            // If the holder has no binding, the let block is skipped and the card is left
            // unfilled.
            holder.dataBinding?.let {
                it.ivItemPic.loadUrl(item.videoImage)
                it.tvItemName.text = item.videoName
                // The raw videoLength is turned into display text by DateUtil.formatDuring.
                it.tvItemTime.text = DateUtil.formatDuring(item.videoLength)
            }
        }

    }
}
