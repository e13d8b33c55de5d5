/*
 * Bottom wheel-picker dialog, built through a private Builder. Builder inflates the layout into a
 * full-width, bottom-anchored, cancelable CommonDialog. The caller fills the wheel with
 * setSexData, can preselect an item with setDefaultSexData, sets mListener, and calls show. Wheel
 * scrolls keep selectedIndex current. A finish tap reports that index, and any click closes the
 * dialog.
 */
package com.calvono.mine.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.calvono.common.base.listener.OnClickListener
import com.calvono.mine.R
import com.calvono.mine.databinding.DialogSexSelectBinding
import com.calvono.ui.dialog.CommonDialog

/**
 * Bottom wheel picker. selectedIndex holds the index that is reported to the listener when
 * tv_finish is tapped.
 */
class SexSelectDialog(builder: Builder) : OnClickListener {

    private val commonDialog: CommonDialog
    private val context: Context
    var mListener: OnSelectListener? = null
    private val mBinding: DialogSexSelectBinding
    /**
     * This starts at 0, so finishing without scrolling or setting a default reports the first
     * item.
     */
    private var selectedIndex: Int = 0

    companion object {
        val TAG: String = SexSelectDialog::class.java.simpleName
    }

    init {
        this.context = builder.context
        this.commonDialog = builder.commonDialog
        this.mBinding = builder.mBinding
        mBinding.onClick = this
    }


    /**
     * The constructor is private, so instances come only from with().
     */
    class Builder private constructor(val context: Context) {
        val commonDialog: CommonDialog
        val mBinding: DialogSexSelectBinding

        init {
            val binding =
                DataBindingUtil.inflate<DialogSexSelectBinding>(
                    LayoutInflater.from(context),
                    R.layout.dialog_sex_select,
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
            fun with(context: Context) = SexSelectDialog(Builder(context))
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_finish -> {
                mListener?.selected(selectedIndex)
            }
        }
        // The dialog closes after every click, whether or not a listener is set.
        dismiss()
    }

    fun dismiss() {
        commonDialog.dismiss()
    }

    fun show() {
        commonDialog.show()
    }

    /**
     * Sets both the stored index and the wheel position, so a finish tap without scrolling reports
     * the shown item. For example, setDefaultSexData(1) followed by finish reports 1.
     */
    fun setDefaultSexData(data: Int):SexSelectDialog {
        this.selectedIndex = data;
        mBinding.wheelSex.currentItem = data
        return this
    }

    fun setSexData(optionsItems: List<String>):SexSelectDialog {
        //设置是否循环滚动
        mBinding.wheelSex.setCyclic(false)
        // Wheel indices are positions in optionsItems, so the reported index refers to this list.
        mBinding.wheelSex.adapter = ArrayWheelAdapter(optionsItems)
        //滚动监听
        mBinding.wheelSex.setOnItemSelectedListener(object : OnItemSelectedListener {
            // selectedIndex changes only when the wheel reports a selection, not when currentItem
            // is set in code.
            override fun onItemSelected(index: Int) {
                selectedIndex = index
            }
        })
        return this
    }

}
