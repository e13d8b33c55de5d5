/*
 * Copies the "cateId" int from a RecommendTabFragment's arguments into its cateId field when
 * inject receives that fragment.
 */
package com.calvono.biref.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter注入实现类
 */
class `RecommendTabFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RecommendTabFragment
        // Throws if arguments is null; a missing key gives 0, which replaces the field's default
        // of -1.
        substitute.cateId = substitute.arguments!!.getInt("cateId")
    }
}
