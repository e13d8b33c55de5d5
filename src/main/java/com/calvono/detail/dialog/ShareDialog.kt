/*
 * Dialog offering a copy-link action. The layout's views send clicks to onClick through data
 * binding; the link icon and text notify the listener, and any click closes the dialog.
 */
package com.calvono.detail.dialog

import android.view.View
import com.calvono.common.base.dialog.BaseDialog
import com.calvono.detail.R
import com.calvono.detail.databinding.DialogShareBinding

class ShareDialog : BaseDialog<DialogShareBinding>() {
    /**
     * When null, link taps only close the dialog.
     */
    var mOnConfirmListener: OnConfirmListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun initView() {
        // Gives the layout this dialog as its click handler.
        mBinding.onClick = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rl_share_layout -> {
                dismiss()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
            //复制链接
            R.id.iv_link_image -> mOnConfirmListener?.onConfirm()
            R.id.tv_link_text -> mOnConfirmListener?.onConfirm()
        }
        // Runs for every click, including ids not matched above, so the dialog always closes.
        dismiss()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
