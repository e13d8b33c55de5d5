/*
 * Asks the user to confirm logging out, using the layout that getLayoutId returns. The title and
 * button labels are plain fields that initView copies into the views. A confirm tap calls the
 * listener, and every click closes the dialog.
 */
package com.calvono.mine.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.calvono.common.base.dialog.BaseDialog
import com.calvono.library.resources.ResUtils
import com.calvono.mine.R
import com.calvono.mine.databinding.LogoutDefaultBinding

class LogoutDialog : BaseDialog<LogoutDefaultBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.logout_default
    }

    /**
     * The defaults are read from resources when the dialog is constructed. Changing these fields
     * after initView has run does not update the shown views.
     */
    var title: String = ResUtils.getString(R.string.mine_login_out_confirm);

    var mPositive: String? = ResUtils.getString(R.string.confirm)
    var mNegative: String? = ResUtils.getString(R.string.cancel);

    var mOnConfirmListener: OnConfirmListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener) {
        mOnConfirmListener = onConfirmListener
    }

    override fun initView() {
        mBinding.onClick = this
        mBinding.tvTitle.text = title
        // TextUtils.isEmpty treats null as empty, so a null or blank label hides its button.
        mBinding.tvCancel.visibility = if (TextUtils.isEmpty(mNegative)) View.GONE else View.VISIBLE
        if (mNegative != null) mBinding.tvCancel.text = mNegative
        mBinding.tvConfirm.visibility =
            if (TextUtils.isEmpty(mPositive)) View.GONE else View.VISIBLE
        if (mPositive != null) mBinding.tvConfirm.text = mPositive
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Only tv_confirm notifies the listener; a cancel tap just closes the dialog.
            R.id.tv_confirm -> mOnConfirmListener?.onConfirm()
        }
        dismiss()
    }

    /**
     * As a fun interface, it can be given as a lambda.
     */
    fun interface OnConfirmListener {
        fun onConfirm()
    }
}
