/*
 * Bottom-sheet dialog with a take-picture button and a select-picture button. Builder inflates the
 * layout and wraps its root in a full-width, bottom-anchored, cancelable CommonDialog. The dialog
 * then sets itself as the binding's click handler. Callers get an instance from Builder.with, set
 * mListener, and call show. A click forwards to the matching listener method and then closes the
 * dialog.
 */
package com.calvono.mine.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.calvono.common.base.listener.OnClickListener
import com.calvono.mine.R
import com.calvono.mine.databinding.DialogChoosePhotoBinding
import com.calvono.ui.dialog.CommonDialog
import com.calvono.ui.dialog.DefaultDialog

class ChoosePhotoDialog(builder: Builder) : OnClickListener {

    private val commonDialog: CommonDialog
    private val context: Context
    var mListener: OnPictureListener? = null
    private val mBinding: DialogChoosePhotoBinding

    companion object {
        val TAG: String = DefaultDialog::class.java.simpleName

    }

    init {
        this.context = builder.context
        this.commonDialog = builder.commonDialog
        this.mBinding = builder.mBinding
        // Click expressions in the layout call onClick on this object through this binding
        // variable.
        mBinding.onClick = this
    }


    /**
     * The constructor is private, so instances come only from with().
     */
    class Builder private constructor(val context: Context) {
        val commonDialog: CommonDialog
        val mBinding: DialogChoosePhotoBinding

        init {
            // The view is inflated with no parent and is not attached; its root becomes the
            // CommonDialog's content view.
            val binding =
                DataBindingUtil.inflate<DialogChoosePhotoBinding>(
                    LayoutInflater.from(context),
                    R.layout.dialog_choose_photo,
                    null,
                    false
                )
            mBinding = binding
            this.commonDialog = CommonDialog
                .Builder.with(context)
                .setContentView(binding.root)
                .fullWidth()
                .formBottom(true)
                .setCancelable(true)
                .create()
        }

        companion object {
            fun with(context: Context) = ChoosePhotoDialog(Builder(context))
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btn_take_pictures -> {
                mListener?.onTake()
            }
            R.id.btn_select_pictures -> {
                mListener?.onSelect()
            }
        }
        // The dialog closes after every click, including clicks on other views and clicks made
        // while mListener is null.
        dismiss()
    }

    fun dismiss() {
        commonDialog.dismiss()
    }

    fun show() {
        commonDialog.show()
    }
}
