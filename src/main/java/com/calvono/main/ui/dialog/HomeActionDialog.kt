package com.calvono.main.ui.dialog

import android.view.View
import androidx.lifecycle.Observer
import com.calvono.common.base.dialog.BaseDialog
import com.calvono.library.ext.loadUrlWithNoHolder
import com.calvono.main.R
import com.calvono.main.databinding.DialogHomeactionBinding
import com.calvono.main.model.HomeActionViewModel
import com.calvono.routercenter.jumpToOther
import com.calvono.routercenter.home.Detail
import com.calvono.routercenter.home.HomeCarouselEntity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeActionDialog : BaseDialog<DialogHomeactionBinding>() {
    lateinit var detail: Detail

    interface OnConfirmListener {
        fun onConfirm()
    }

    var mOnConfirmListener: OnConfirmListener? = null

    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<HomeActionViewModel>() }

    override fun getLayoutId() = R.layout.dialog_homeaction

    override fun initView() {
        mBinding.onClick = this
        initData()
        initListener()
    }

    private fun initListener() {
        mViewModel.actionData.data.observe(this, Observer {
            // Only the first entry of the returned list is shown; an empty list closes the dialog.
            val itemBean = it.getOrNull(0) ?: return@Observer dismiss()
            getAction(itemBean)
        })
    }

    private fun initData() {
        // The "popupImage" key selects which action data is requested. The result arrives through
        // actionData, which initListener observes.
        mViewModel.getHomeAction("popupImage")
    }

    private fun getAction(itemBean: HomeCarouselEntity) {
        detail = itemBean.detail ?: return dismiss()
        // With no detail or no image the dialog closes instead of showing an empty popup. The
        // image view is only made visible once an image exists.
        if (detail.image == null) dismiss()
        else {
            mBinding.ivActionImage.visibility = View.VISIBLE
            mBinding.ivActionImage.loadUrlWithNoHolder(detail.image!!)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_cancel -> dismiss()
            R.id.iv_action_image -> {
                jumpToOther(detail)
            }
        }
        // This runs after either branch, so any click closes the dialog. A tap on the image opens
        // its target first.
        dismiss()
    }

}
