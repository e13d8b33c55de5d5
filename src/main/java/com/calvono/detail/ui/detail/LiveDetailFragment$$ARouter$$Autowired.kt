package com.calvono.detail.ui.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `LiveDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = o as LiveDetailFragment
        // Without arguments or the key, the field keeps its -1 default.
        target.arguments?.let { target.videoId = it.getInt("videoId", target.videoId) }
    }
}
