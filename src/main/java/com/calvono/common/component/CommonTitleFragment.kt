/*
 * Fragment counterpart of CommonTitleActivity, built on the fragment_commont_title frame that
 * holds titleBar and llContainer. initView inflates the subclass's content layout into
 * mContentBinding, adds it to llContainer and sets the title. Its guard is a plain if, not an
 * assertion, so it always runs.
 */
package com.calvono.common.component

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calvono.common.R
import com.calvono.common.base.BaseFragment
import com.calvono.common.databinding.FragmentCommontTitleBinding

abstract class CommonTitleFragment<Binding : ViewDataBinding> :
    BaseFragment<FragmentCommontTitleBinding>() {
    protected lateinit var mContentBinding: Binding

    override fun getLayoutId(): Int {
        return R.layout.fragment_commont_title
    }

    abstract fun getCommonTitle(): String

    abstract fun getContentLayoutId(): Int

    override fun initView(savedInstanceState: Bundle?) {
        // With id 0, nothing is inflated and no title is set. mContentBinding stays uninitialized,
        // and reading it throws.
        if (getContentLayoutId() != 0) {
            // Passing llContainer as parent supplies layout params, while attachToRoot false
            // leaves adding to the next line, which appends after existing children.
            mContentBinding =
                DataBindingUtil.inflate(
                    layoutInflater, getContentLayoutId(), mBinding.llContainer, false
                )
            mBinding.llContainer.addView(mContentBinding.root)
            mBinding.titleBar.setTitle(getCommonTitle())
        }
    }
}
