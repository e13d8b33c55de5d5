/*
 * Fills HomeTabFragment.cateId from its arguments when ARouter injects the fragment.
 */
package com.calvono.main.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter注入实现类
 */
class `HomeTabFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomeTabFragment
        // The !! throws if the fragment has no arguments; a missing key yields 0 from getInt.
        substitute.cateId = substitute.arguments!!.getInt("cateId")
    }
}
