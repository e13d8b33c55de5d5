/*
 * Shows the user's viewing history as a paged list inside a RecyclerView, using Epoxy's paged
 * controller and a view model injected with Koin. The view model's listing supplies three streams:
 * the paged list itself, the network state of later page loads, and the state of the first load or
 * refresh. The activity sends the pages to the controller. It turns later-load states into a
 * footer row at the end of the list, and turns first-load states into full-screen loading,
 * content, empty or retry views. Pull-to-refresh and the state view's retry button both call the
 * view model's refresh.
 */
package com.calvono.mine.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.github.nukc.stateview.StateView
import com.calvono.common.base.BaseActivity
import com.calvono.common.epoxy.LoadingStateItem
import com.calvono.common.epoxy.LoadingStateModel
import com.calvono.library.ext.showToast
import com.calvono.mine.R
import com.calvono.mine.databinding.ActivityMyHistoryBinding
import com.calvono.mine.model.HistoryViewModel
import com.calvono.mine.ui.view.ListItemViewModel_
import com.calvono.network.utils.Status
import com.calvono.network.utils.toastErrorMessage
import com.calvono.routercenter.RouteUtils
import com.calvono.routercenter.search.VideoInfoBean
import com.calvono.ui.stateview.configStateView
import com.calvono.ui.stateview.showContent
import com.calvono.ui.stateview.showEmpty
import com.calvono.ui.stateview.showLoading
import com.calvono.ui.stateview.showRetry
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyHistoryActivity : BaseActivity<ActivityMyHistoryBinding>() {

    private val mViewModel: HistoryViewModel by viewModel()
    private val mController: HistoryController by lazy { HistoryController() }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_history
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.onClick = this@MyHistoryActivity
        RouteUtils.inject(this)

        mBinding.rcvContent.apply {
            // Attaches the loading, empty and retry overlay to this RecyclerView. Tapping retry
            // reloads from the first page.
            this@MyHistoryActivity.configStateView(this, StateView.OnRetryClickListener {
                mViewModel.refresh()
            })

            layoutManager = LinearLayoutManager(this@MyHistoryActivity, RecyclerView.VERTICAL, false)
            setController(mController)
        }
    }

    override fun initListener() {
        mBinding.pullRefresh.setRefreshListener {
            mViewModel.refresh()
        }

        // Each new PagedList replaces the previous one. The controller then builds item models for
        // it through buildItemModel.
        mViewModel.listing.pagedList.observe(this) {
            mController.submitList(it)
        }

        // Drives only the footer below the items. Error code 1005 ends paging with a "complete"
        // footer instead of an error. Any other failure shows a toast and an error footer that
        // holds listing.retry, so that only the failed page is loaded again. Statuses other than
        // RUNNING and FAILED leave the footer as it was.
        mViewModel.listing.networkState.observe(this) {
            it?.run {
                when (status) {
                    Status.RUNNING -> {
                        mController.loadingState = LoadingStateItem.loading()
                    }
                    Status.FAILED -> {
                        if (errorCode == 1005) {
                            mController.loadingState = LoadingStateItem.complete()
                        } else {
                            (errorMessage ?: "").showToast()
                            mController.loadingState = LoadingStateItem.error(mViewModel.listing.retry)
                        }
                    }
                    else -> Unit
                }
            }
        }

        // Drives the whole-screen state for the first load. Both outcomes stop the pull-to-refresh
        // spinner. Here error code 1005 means the empty view instead of the retry view.
        mViewModel.listing.initialState.observe(this) {
            it?.run {
                when (this.status) {
                    Status.RUNNING -> {
                        showLoading()
                    }
                    Status.SUCCESS -> {
                        mBinding.pullRefresh.setRefreshFinish()
                        showContent()
                    }
                    Status.FAILED -> {
                        mBinding.pullRefresh.setRefreshFinish()
                        if (errorCode == 1005) {
                            showEmpty()
                        } else {
                            showRetry(errorMessage)
                        }
                    }
                }

                // Runs after every status of the first load, including RUNNING and SUCCESS, not
                // only after failures.
                toastErrorMessage(this@MyHistoryActivity, true)
            }
        }
    }

    inner class HistoryController: PagedListEpoxyController<VideoInfoBean>() {

        /**
         * The setter requests a model rebuild, so a footer change appears even when no new page
         * arrives.
         */
        var loadingState: LoadingStateItem? = null
            set(value) {
                field = value
                requestModelBuild()
            }

        /**
         * A null item is a position the PagedList has not loaded yet. Loaded items get an id made
         * from both item.id and authorId.
         */
        override fun buildItemModel(currentPosition: Int, item: VideoInfoBean?): EpoxyModel<*> {
            return if (item == null) {
                ListItemViewModel_()
                    .id("ListItemView Empty")
            } else {
                ListItemViewModel_()
                    .id("ListItemViewModel_${item.id} ${item.authorId}")
                    .videoInfo(item)
            }
        }

        /**
         * Adds the footer after all item models, under one fixed id so each footer state updates
         * the same row. While there are no item models, no footer is shown and the screen state
         * comes from the state view.
         */
        override fun addModels(models: List<EpoxyModel<*>>) {
            super.addModels(models)
            loadingState?.let {
                LoadingStateModel(it)
                    .id("LoadingState")
                    .addIf({ models.isNotEmpty() }, this)
            }
        }
    }
}
