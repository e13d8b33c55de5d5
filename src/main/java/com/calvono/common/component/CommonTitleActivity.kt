/*
 * Activity base that wraps a subclass's content layout in a shared frame with a NavigationBar.
 * initView inflates the content into mContentBinding, appends it to llContainer and sets the title
 * from getCommonTitle. getTitleBar exposes the bar for further setup.
 */
package com.calvono.common.component

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calvono.common.R
import com.calvono.common.base.BaseActivity
import com.calvono.common.databinding.ActivityCommonTileBinding
import com.calvono.ui.title.NavigationBar

abstract class CommonTitleActivity<Binding : ViewDataBinding> :
    BaseActivity<ActivityCommonTileBinding>() {
    protected lateinit var mContentBinding: Binding

    override fun getLayoutId(): Int {
        return R.layout.activity_common_tile
    }

    abstract fun getCommonTitle(): String

    abstract fun getContentLayoutId(): Int

    override fun initView(savedInstanceState: Bundle?) {
        // Kotlin assert checks only when JVM assertions are enabled, so this may not stop an id of
        // 0.
        assert(getContentLayoutId() != 0) { "content layout is 0" }

        mContentBinding =
            DataBindingUtil.inflate(layoutInflater, getContentLayoutId(), mBinding.llContainer, false)
        mBinding.llContainer.addView(mContentBinding.root)

        mBinding.titleBar.setTitle(getCommonTitle())
    }

    fun getTitleBar(): NavigationBar {
        return mBinding.titleBar
    }
}
