/*
 * Confirm/cancel dialog whose message and listener are set by the caller before showing. initView
 * makes this the click handler and copies mContent into tvContent, so setContent must run before
 * the view is created. A tap calls the matching listener method, then dismisses.
 */
package com.calvono.common.base.dialog

import android.os.Bundle
import android.view.View
import com.calvono.common.R
import com.calvono.common.databinding.DialogTokenInvalidBinding
import com.calvono.library.utils.BtnClickUtils

class TokenInvalidDialog : BaseDialog<DialogTokenInvalidBinding>() {
    /**
     * Held only in memory, not in arguments, so a dialog the system recreates loses both fields,
     * and taps then only dismiss.
     */
    private var mTokenListener: OnTokenListener? = null
    private var mContent: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_token_invalid
    }

    override fun initView() {
        mBinding.onClick = this
        mBinding.tvContent.text = mContent
    }

    fun setContent(content: String) {
        mContent = content
    }

    override fun onClick(v: View?) {
        // The shared fast-click check runs first; a second tap within the interval does nothing.
        if (BtnClickUtils.isFastDoubleClick(BtnClickUtils.clickIntervalTime)) return
        // Taps on any other id skip both branches but still reach dismiss.
        when (v?.id) {
            R.id.tv_confirm -> {
                mTokenListener?.confirm()
            }
            R.id.tv_cancel -> {
                mTokenListener?.cancel()
            }
        }

        dismiss()
    }

    fun setOnTokenListener(tokenListener: OnTokenListener) {
        mTokenListener = tokenListener
    }

    interface OnTokenListener {
        fun confirm()
        fun cancel()
    }

    companion object {
        fun newInstance(): TokenInvalidDialog {
            val args = Bundle()
            val fragment = TokenInvalidDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
