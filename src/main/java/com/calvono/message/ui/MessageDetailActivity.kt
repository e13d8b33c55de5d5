/*
 * Requests one message by its messageId extra and fills the title, time and content views when it
 * arrives. Each delivered detail then triggers updateRead. Any network state on the detail stream
 * is shown as a toast.
 */
package com.calvono.message.ui

import android.os.Bundle
import com.calvono.common.base.BaseActivity
import com.calvono.message.R
import com.calvono.message.databinding.ActivityMessageDetailBinding
import com.calvono.message.model.MessageViewModel
import com.calvono.network.utils.EventObserver
import com.calvono.network.utils.toastErrorMessage
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * `/message/detail` (extra `messageId`): shows the message, then marks it read on the server.
 */
class MessageDetailActivity : BaseActivity<ActivityMessageDetailBinding>() {

    private val mViewModel by viewModel<MessageViewModel>()
    /**
     * If the extra is missing the id is 0, and 0 is still sent to getMessageDetail and updateRead.
     */
    private val messageId by lazy { intent.getIntExtra("messageId", 0) }

    override fun getLayoutId() = R.layout.activity_message_detail

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        mViewModel.messageDetailData.data.observe(this) {
            mBinding.tvTitle.text = it.pushTitle
            mBinding.tvTime.text = it.createTime
            mBinding.tvContent.text = it.content
            // This runs every time the detail observer fires, not once per screen.
            mViewModel.updateRead(messageId)
        }
        // Every network state delivered here is passed to toastErrorMessage.
        mViewModel.messageDetailData.networkState.observe(this, EventObserver { it.toastErrorMessage(this) })
        mViewModel.getMessageDetail(messageId)
    }
}
