/*
 * Shows paged search results for a keyword in a two-column grid driven by an Epoxy paged-list
 * controller. The keyword arrives as a route argument injected in initView and is passed to the
 * Koin view model as a parameter, so injection must happen before the lazy view model is first
 * read. initData observes the view model's listing. Paged lists feed the controller, the
 * first-load state switches the state view between loading, content, retry and empty, and the
 * page-load state sets a footer row in the controller. The host activity reruns a search through
 * search, and pull-to-refresh reloads.
 */
package com.calvono.search.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.github.nukc.stateview.StateView
import com.calvono.common.base.BaseFragment
import com.calvono.common.epoxy.LoadingStateItem
import com.calvono.common.epoxy.LoadingStateModel
import com.calvono.library.ext.showToast
import com.calvono.mod.view.SimpleItemViewModel_
import com.calvono.network.utils.Status
import com.calvono.network.utils.toastErrorMessage
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.search.VideoInfoBean
import com.calvono.search.R
import com.calvono.search.databinding.FragmentSearchDetailBinding
import com.calvono.search.model.SearchDetailViewModel
import com.calvono.ui.stateview.configStateView
import com.calvono.ui.stateview.showContent
import com.calvono.ui.stateview.showEmpty
import com.calvono.ui.stateview.showLoading
import com.calvono.ui.stateview.showRetry
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 搜索详情
 */
class SearchDetailFragment : BaseFragment<FragmentSearchDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_search_detail

    // 搜索关键词
    @JvmField
    var keyword = ""
    /**
     * The parameter is read only when the view model is first created, so keyword must already
     * hold the injected value by then; later searches go through refresh.
     */
    private val mViewModel: SearchDetailViewModel by viewModel { parametersOf(keyword) }
    private val mController by lazy { SearchController() }
    override fun initView(savedInstanceState: Bundle?) {
        // Runs first so keyword is set before the retry listener or initData reach mViewModel.
        RouteUtils.inject(this)
        configStateView(mBinding.rcvSearchDetail, StateView.OnRetryClickListener {
            mViewModel.refresh(keyword)
        })
        // Two spans: each result takes one span and the loading footer takes both.
        mBinding.rcvSearchDetail.layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.rcvSearchDetail.setController(mController)
    }

    override fun initData() {
        mViewModel.listing.pagedList.observe(this, Observer<PagedList<VideoInfoBean>> {
            mController.submitList(it)
        })

        mViewModel.listing.initialState.observe(this, Observer {
            when (it.status) {
                Status.RUNNING -> showLoading(this)
                Status.SUCCESS -> {
                    mBinding.pullRefresh.setRefreshFinish()
                    showContent(this)
                }
                Status.FAILED -> {
                    mBinding.pullRefresh.setRefreshFinish()
                    // A first-load failure with code 1005 shows the empty view; any other code
                    // shows the retry view with its message.
                    if (it.errorCode != 1005) {
                        showRetry(this, it.errorMessage)
                    } else {
                        showEmpty(this)
                    }
                }
            }
            // Runs on every first-load state, not only failures; what it shows is decided inside
            // toastErrorMessage.
            it.toastErrorMessage(requireContext(), true)

        })

        mViewModel.listing.networkState.observe(this, Observer {
            it?.let {
                when (it.status) {
                    // Each assignment goes through the loadingState setter, which requests a model
                    // rebuild so the footer redraws.
                    Status.RUNNING -> mController.loadingState = LoadingStateItem.loading()
                    Status.FAILED -> {
                        mController.loadingState = when (it.errorCode) {
                            // For later pages, code 1005 sets the footer to complete without a
                            // toast; other failures toast and attach the listing's retry to the
                            // footer.
                            1005 -> LoadingStateItem.complete()
                            else -> {
                                showToast(it.errorMessage ?: "")
                                LoadingStateItem.error(mViewModel.listing.retry)
                            }
                        }
                    }
                    else -> Unit
                }
            }
        })
    }

    /**
     * Passes the new keyword to the view model; the fragment's keyword field is not changed.
     */
    fun search(keyword: String) {
        mViewModel.refresh(keyword)
    }

    override fun initListener() {
        // The pull animation ends in the first-load observer, once the reload succeeds or fails.
        mBinding.pullRefresh.setRefreshListener {
            mViewModel.refresh()
        }
    }

    inner class SearchController : PagedListEpoxyController<VideoInfoBean>() {
        /**
         * Null means no footer row is added.
         */
        var loadingState: LoadingStateItem? = null
            set(value) {
                field = value
                requestModelBuild()
            }

        override fun buildItemModel(currentPosition: Int, item: VideoInfoBean?) =
            if (item == null) {
                SimpleItemViewModel_()
                    .id("simpleItemView")
            } else {
                SimpleItemViewModel_()
                    .id("simpleItemView ${item.id} ${item.authorId}")

                    .itemBean(item)
                    .spanSizeOverride { totalSpanCount, position, itemCount -> 1 }
            }

        override fun addModels(models: List<EpoxyModel<*>>) {
            super.addModels(models)

            // The footer goes after the item models, spans the whole row and is added only when at
            // least one item model exists.
            loadingState?.let {
                LoadingStateModel(it)
                    .id("LoadingState")
                    .spanSizeOverride { totalSpanCount, position, itemCount ->
                        totalSpanCount
                    }
                    .addIf({ models.isNotEmpty() }, this)
            }
        }
    }


}
