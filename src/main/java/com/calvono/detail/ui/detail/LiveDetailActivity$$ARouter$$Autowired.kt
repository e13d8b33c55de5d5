package com.calvono.detail.ui.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name, so it keeps the generated form
class  `LiveDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as LiveDetailActivity
        // Without a "videoId" extra the field keeps its current value, -1 unless already set.
        substitute.videoId = substitute.intent.getIntExtra("videoId", substitute.videoId)

    }
}
