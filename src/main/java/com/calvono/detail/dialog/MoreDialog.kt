/*
 * Dialog offering a report action. The layout's views send clicks to onClick through data binding;
 * the report icon and text notify the listener, and any click closes the dialog.
 */
package com.calvono.detail.dialog

import android.view.View
import com.calvono.common.base.dialog.BaseDialog
import com.calvono.detail.R
import com.calvono.detail.databinding.DialogMoreBinding

class MoreDialog : BaseDialog<DialogMoreBinding>() {
    /**
     * When null, report taps only close the dialog.
     */
    var mOnConfirmListener: OnConfirmListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_more
    }

    override fun initView() {
        // Gives the layout this dialog as its click handler.
        mBinding.onClick = this
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rl_more_layout -> {
                dismiss()
            }
            R.id.tv_cancel -> {
                dismiss()
            }
            //举报
            R.id.iv_feed_image -> mOnConfirmListener?.onConfirm()
            R.id.tv_feed_text -> mOnConfirmListener?.onConfirm()
        }
        // Runs for every click, including ids not matched above, so the dialog always closes.
        dismiss()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
