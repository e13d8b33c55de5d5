/*
 * Paged list screen for collection items backed by CollectionViewModel's listing, which exposes a
 * paged list, a per-page network state and an initial-load state. Pages go into an Epoxy paged
 * controller. The page state becomes a footer loading item, and the initial state switches the
 * StateView between loading, content, empty and retry. Pull-to-refresh and the StateView retry
 * button both call refresh.
 */
package com.calvono.mine.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import com.github.nukc.stateview.StateView
import com.calvono.common.base.BaseActivity
import com.calvono.common.epoxy.LoadingStateItem
import com.calvono.common.epoxy.LoadingStateModel
import com.calvono.library.ext.showToast
import com.calvono.mine.R
import com.calvono.mine.databinding.ActivityMyCollectionBinding
import com.calvono.mine.model.CollectionViewModel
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

/**
 * 描述 ：我的收藏界面
 */
class MyCollectionActivity:BaseActivity<ActivityMyCollectionBinding>() {

    private val mController by lazy { CollectionController() }
    private val mViewModel by viewModel<CollectionViewModel>()

    override fun getLayoutId(): Int =R.layout.activity_my_collection

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.onClick=this
        RouteUtils.inject(this)

        //设置StateView
        configStateView(mBinding.rcvContent, StateView.OnRetryClickListener {
            mViewModel.refresh()
        })

        mBinding.rcvContent.layoutManager = LinearLayoutManager(this)
        // The lazy controller is created here on its first access and then drives the
        // RecyclerView's models.
        mBinding.rcvContent.setController(mController)
    }

    override fun initListener() {
        mBinding.pullRefresh.setRefreshListener { mViewModel.refresh() }
        mViewModel.listing.pagedList.observe(this, Observer {
            mController.submitList(it)
        })

        mViewModel.listing.networkState.observe(this, Observer {
            // Null states are ignored so the footer and views keep their last state.
            if(it==null)return@Observer

            when(it.status){
                Status.RUNNING -> mController.loadingState = LoadingStateItem.loading()
                // Error code 1005 on a later page sets the footer to complete, with no toast or
                // retry. Other failures toast the message, or an empty string if it is null, and
                // put the listing's retry action in the footer.
                Status.FAILED -> mController.loadingState =
                    if(it.errorCode == 1005){
                        LoadingStateItem.complete()
                    }else{
                        showToast(it.errorMessage?:"")
                        LoadingStateItem.error(mViewModel.listing.retry)
                    }
                else-> Unit
            }
        })

        // The initial state controls the whole-screen view, and both SUCCESS and FAILED end the
        // pull-refresh animation.
        mViewModel.listing.initialState.observe(this, Observer {
            if(it==null)return@Observer
            when(it.status){
                Status.RUNNING -> showLoading()
                Status.SUCCESS -> {
                    mBinding.pullRefresh.setRefreshFinish()
                    showContent()
                }
                Status.FAILED -> {
                    mBinding.pullRefresh.setRefreshFinish()
                    // On the first load, 1005 shows the empty view instead of the retry view with
                    // its message.
                    if(it.errorCode == 1005){
                        showEmpty()
                    } else{
                        showRetry(it.errorMessage)
                    }
                }
            }

            it.toastErrorMessage(this, true)
        })
    }

    inner class CollectionController: PagedListEpoxyController<VideoInfoBean>() {
        /**
         * Every assignment triggers a model rebuild, so each page-state change from the observer
         * updates the footer.
         */
        var loadingState: LoadingStateItem? = null
            set(value) {
                field = value
                requestModelBuild()
            }

        override fun buildItemModel(currentPosition: Int, item: VideoInfoBean?): EpoxyModel<*> {
            // Null items are paging placeholders for rows not loaded yet, and they all share one
            // id.
            return if(item == null){
                ListItemViewModel_()
                    .id("ListItemView Empty")
            }else{
                ListItemViewModel_()
                    .id("ListItemViewModel_${item.id} ${item.authorId}")
                    .videoInfo(item)
            }
        }

        override fun addModels(models: List<EpoxyModel<*>>) {
            super.addModels(models)
            // The footer goes after the item models and only when at least one item exists, so an
            // empty list gets no loading row.
            loadingState?.let { LoadingStateModel(it)
                .id("LoadingState")
                .addIf(EpoxyModel.AddPredicate { models.isNotEmpty() },this) }
        }
    }
}
