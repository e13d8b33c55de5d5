/*
 * Shows a two-column paged grid of VideoInfoBean items for one category, backed by a
 * RecommendViewModel built from cateId. initView injects cateId and attaches an Epoxy controller
 * to the recycler. initData observes three streams of the model's listing: paged lists go to the
 * controller, the first-page state drives the state view and pull-to-refresh, and the later-page
 * network state sets the controller's footer item. Pull-to-refresh and the state view's retry
 * button both call refresh.
 */
package com.calvono.biref.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.github.nukc.stateview.StateView
import com.calvono.biref.R
import com.calvono.biref.databinding.FragmentBirefTabBinding
import com.calvono.biref.model.RecommendViewModel
import com.calvono.common.base.BaseFragment
import com.calvono.common.epoxy.LoadingStateItem
import com.calvono.common.epoxy.LoadingStateModel
import com.calvono.library.ext.showToast
import com.calvono.mod.view.SimpleItemViewModel_
import com.calvono.network.utils.Status
import com.calvono.network.utils.toastErrorMessage
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.search.VideoInfoBean
import com.calvono.ui.refresh.PullRefreshLayout
import com.calvono.ui.stateview.configStateView
import com.calvono.ui.stateview.showContent
import com.calvono.ui.stateview.showEmpty
import com.calvono.ui.stateview.showLoading
import com.calvono.ui.stateview.showRetry
import kotlin.LazyThreadSafetyMode
import mod.adapter.SimpleItemAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RecommendTabFragment : BaseFragment<FragmentBirefTabBinding>() {
    companion object {
        private const val SPAN_COUNT = 2
    }

    /**
     * Filled by route injection and stays -1 if nothing injects it.
     */
    @JvmField
    var cateId: Int = -1

    private var mAdapter: SimpleItemAdapter? = null

    /**
     * Built on first access from cateId as a string, e.g. cateId 7 passes "7"; changing cateId
     * afterwards doesn't reach the model already built.
     */
    private val mViewModel: RecommendViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<RecommendViewModel> {
            parametersOf(cateId.toString())
        }
    }

    var pageNumber = 1

    private val mController: RecommendController by lazy { RecommendController() }

    override fun getLayoutId() = R.layout.fragment_biref_tab

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before mViewModel is first read, because the lazy model captures cateId at that
        // moment.
        RouteUtils.inject(this)
        configStateView(mBinding.recyclerContent, object : StateView.OnRetryClickListener {
            override fun onRetryClick() {
                mViewModel.refresh()
            }
        })
        // With 2 spans and items of span 1, each video takes half a row.
        mBinding.recyclerContent.layoutManager = GridLayoutManager(mContext, SPAN_COUNT)
        mBinding.recyclerContent.setController(mController)
    }

    override fun initData() {
        mViewModel.listing.pagedList.observe(this, Observer {
            mController.submitList(it)
        })

        // Handles the first page only; the SUCCESS and FAILED branches stop the refresh spinner,
        // while RUNNING shows the loading view.
        mViewModel.listing.initialState.observe(this, Observer {
            when (it.status) {
                Status.RUNNING -> {
                    showLoading()
                }
                Status.SUCCESS -> {
                    mBinding.pullRefresh.setRefreshFinish()
                    showContent()
                }
                Status.FAILED -> {
                    mBinding.pullRefresh.setRefreshFinish()
                    // 1005: the list has no data
                    if (it.errorCode == 1005) {
                        showEmpty()
                    } else {
                        showRetry(it.errorMessage)
                    }
                }
                else -> {
                }
            }
            // Called for every status, not only FAILED.
            it.toastErrorMessage(mContext, true)
        })

        // Tracks pages loaded after the first and changes only the footer item; a null state is
        // ignored.
        mViewModel.listing.networkState.observe(this, Observer {
            it?.let {
                when (it.status) {
                    Status.RUNNING -> {
                        mController.loadingState = LoadingStateItem.loading()
                    }
                    Status.FAILED -> {
                        // For later pages, 1005 means paging has ended, so the footer becomes a
                        // completed state rather than an error.
                        if (it.errorCode == 1005) {
                            mController.loadingState = LoadingStateItem.complete()
                        } else {
                            showToast(it.errorMessage ?: "")
                            // The listing's retry action is handed to the error footer.
                            mController.loadingState = LoadingStateItem.error(mViewModel.listing.retry)
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun initListener() {
        mBinding.pullRefresh.setRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mViewModel.refresh()
            }
        })
    }

    inner class RecommendController : PagedListEpoxyController<VideoInfoBean>() {
        var loadingState: LoadingStateItem? = null
            set(value) {
                field = value
                requestModelBuild()
            }

        override fun buildItemModel(currentPosition: Int, item: VideoInfoBean?): EpoxyModel<*> {
            // A null item is a position that hasn't loaded yet; every such placeholder gets the
            // same fixed id.
            return if (item == null) {
                SimpleItemViewModel_().id("simpleItemView")
            } else {
                SimpleItemViewModel_()
                    .id("simpleItemView ${item.id} ${item.authorId}")
                    .itemBean(item)
                    .spanSizeOverride { _, _, _ ->
                        1
                    }
            }
        }

        /**
         * Appends the footer after the paged items. Its span override returns the total span, so
         * it fills a whole row of 2 columns. addIf adds it only when models is non-empty, so an
         * empty list shows no footer.
         */
        override fun addModels(models: List<EpoxyModel<*>>) {
            super.addModels(models)
            loadingState?.let {
                LoadingStateModel(it)
                    .id("LoadingState")
                    .spanSizeOverride { totalSpanSize, position, itemCount ->
                        totalSpanSize
                    }
                    .addIf({ models.isNotEmpty() }, this)
            }
        }
    }

}
