/*
 * Copies MainActivity's intent extras into its fields. The inject method casts the target to
 * MainActivity, so any other type throws, and each field keeps its current value when its extra is
 * absent.
 */
package com.calvono.main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 由 ARouter 按类名查找，用于注入 MainActivity 的参数
 */
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `target` as MainActivity
        substitute.tabIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.tabIndex)
        substitute.isClearCache = substitute.getIntent().getBooleanExtra("isClearCache", substitute.isClearCache)
    }
}
