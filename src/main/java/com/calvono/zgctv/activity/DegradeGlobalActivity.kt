/*
 * Global fallback screen for unknown routes. It inflates layout_global_degrade, and in initView it
 * asks the router to inject the four extras declared below from its Intent.
 */
package com.calvono.zgctv.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.calvono.common.base.BaseActivity
import com.calvono.routercenter.RouteUtils
import com.calvono.zgctv.R
import com.calvono.zgctv.databinding.LayoutGlobalDegradeBinding

@Route(path = "/degrade/global/activity")
class DegradeGlobalActivity: BaseActivity<LayoutGlobalDegradeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        RouteUtils.inject(this)
    }

    /**
     * These fields are public and JvmField so the injector can assign them directly.
     */
    @field:Autowired
    @JvmField
    var degrade_title: String? = null

    @field:Autowired
    @JvmField
    var degrade_desc: String? = null

    @field:Autowired
    @JvmField
    var code = 0

    @field:Autowired
    @JvmField
    var degrade_action: String? = null

    override fun getLayoutId(): Int = R.layout.layout_global_degrade

}
