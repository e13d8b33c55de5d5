/*
 * Shows the dialog_loading layout through BaseDialog with no view setup. newInstance attaches an
 * empty argument bundle, so arguments is non-null from creation.
 */
package com.calvono.common.base.dialog

import android.os.Bundle
import com.calvono.common.R
import com.calvono.common.databinding.DialogLoadingBindingImpl

class LoadingDialog : BaseDialog<DialogLoadingBindingImpl>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun initView() {

    }

    companion object {
        fun newInstance(): LoadingDialog {
            val args = Bundle()

            val fragment = LoadingDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
