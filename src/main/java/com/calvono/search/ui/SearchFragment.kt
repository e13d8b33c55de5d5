/*
 * Builds the search screen's keyword panels: recent searches, shown only to logged-in users, and
 * hot searches, each drawn as tag views inside a flow layout. The view model's search data fills
 * both panels through setFlowView. Tapping a tag sends its keyword to the hosting SearchActivity.
 * The clear button reaches onClick through the binding and asks the view model to delete the
 * recent searches. The delete result then empties the recent panel. initView only sets visibility,
 * while initData wires the binding and the observers, which use this fragment as their lifecycle
 * owner.
 */
package com.calvono.search.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.get
import androidx.lifecycle.Observer

import com.calvono.common.base.BaseFragment
import com.calvono.library.resources.ResUtils
import com.calvono.library.utils.dip
import com.calvono.routercenter.user.isLogin
import com.calvono.search.R
import com.calvono.search.bean.SearchListBean
import com.calvono.search.databinding.FragmentSearchBinding
import com.calvono.search.model.SearchViewModel
import com.calvono.ui.flowlayout.FlowLayout

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SearchFragment : BaseFragment<FragmentSearchBinding>() {

    /**
     * Resolved through Koin on first access, without synchronization.
     */
    private val viewModel: SearchViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<SearchViewModel>() }

    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun initView(savedInstanceState: Bundle?) {
        // Login state is checked only when the view is set up; the observers below do not check it
        // again.
        if (isLogin())
            mBinding.rlRecently.visibility = View.VISIBLE
        else
            mBinding.rlRecently.visibility = View.GONE
    }

    override fun initData() {
        // Hands this fragment to the binding as its click handler, so layout clicks such as the
        // clear button arrive in onClick.
        mBinding.onClick = this

        viewModel.searchData.data.observe(this, Observer {
            setFlowView(mBinding.flRecently, it.selfList)
            setFlowView(mBinding.flTop, it.hotList)
        })

        viewModel.delSearchData.data.observe(this, Observer {
            // Once a delete result arrives, the recent tags are removed at once rather than
            // waiting for a new search list.
            mBinding.flRecently.removeAllViews()
        })
    }

    // Reuses existing child text views where possible and appends new ones for the rest
    private fun setFlowView(flowLayout: FlowLayout, list: List<SearchListBean>) {
        // Example: with 3 existing tags and a list of 5 keywords, indices 0–2 reuse those views
        // and indices 3 and 4 get new text views appended.
        var childCount: Int = flowLayout.childCount
        for (i: Int in list.indices) {
            var tv: AppCompatTextView
            if (i < childCount) {
                // The cast holds as long as every child was added by this method.
                tv = flowLayout[i] as AppCompatTextView
            } else {

                tv = AppCompatTextView(mContext)
                // 15dp of horizontal and 5dp of vertical padding, converted to pixels by dip.
                tv.setPadding(
                    dip(
                        tv.context,
                        15f
                    ),
                    dip(
                        tv.context,
                        5f
                    ),
                    dip(
                        tv.context,
                        15f
                    ),
                    dip(
                        tv.context,
                        5f
                    )
                )

                tv.textSize = 12f
                // Together with setSingleLine, this keeps a long keyword to at most about ten ems
                // wide.
                tv.maxEms = 10

                tv.setSingleLine()
                tv.setTextColor(ResUtils.getColor(R.color.color_666666))
                tv.setBackgroundResource(R.drawable.shape_flow_text_bg_noselected)
                val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // 8dp left and top margins space the tags apart inside the flow layout.
                lp.setMargins(
                    dip(
                        tv.context,
                        8f
                    ), dip(
                        tv.context,
                        8f
                    ), 0, 0
                )
                tv.layoutParams = lp

                flowLayout.addView(tv)
            }

            tv.text = list[i].keyword

            // The listener is set on every pass, reused views included, so a reused tag reports
            // its current keyword rather than the one it showed before.
            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    (mContext as? SearchActivity)?.setInputKeyword(list[i].keyword)
                }
            })
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Only the clear button is handled here; other ids do nothing beyond the base class's
        // onClick.
        when (v?.id) {
            R.id.tv_recently_clear -> {
                viewModel.delSearch()
            }
        }
    }
}
