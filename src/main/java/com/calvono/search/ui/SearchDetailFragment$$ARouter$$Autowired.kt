package com.calvono.search.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 为 SearchDetailFragment 注入路由参数
 */
class `SearchDetailFragment$$ARouter$$Autowired` : ISyringe {
    //字段
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchDetailFragment
        // Copies the "keyword" route argument into the fragment; arguments must be set before
        // inject runs, and a missing key keeps the current keyword.
        substitute.keyword = substitute.arguments!!.getString("keyword", substitute.keyword)
    }
}
