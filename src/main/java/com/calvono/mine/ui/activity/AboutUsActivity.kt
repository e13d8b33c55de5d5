/*
 * Shows the about-us layout and binds the activity itself as the layout's click handler, holding
 * no other state.
 */
package com.calvono.mine.ui.activity

import android.os.Bundle
import com.calvono.common.base.BaseActivity
import com.calvono.mine.R
import com.calvono.mine.databinding.ActivityAboutUsBinding

/**
 * 描述 ：关于我们
 */
class AboutUsActivity: BaseActivity<ActivityAboutUsBinding>() {
    override fun getLayoutId(): Int =R.layout.activity_about_us

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.onClick=this
    }
}
