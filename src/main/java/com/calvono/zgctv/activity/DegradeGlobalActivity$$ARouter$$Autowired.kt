/*
 * Fills DegradeGlobalActivity's Autowired fields from the Intent extras that launched it, each
 * keyed by its field name. A missing string extra yields null, while code keeps its current value
 * (0 by default) when absent.
 */
package com.calvono.zgctv.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

//Generate By ARouter. Don't modify it!
class `DegradeGlobalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other target.
        val substitute: DegradeGlobalActivity = target as DegradeGlobalActivity
        substitute.degrade_title = substitute.intent.getStringExtra("degrade_title")
        substitute.degrade_desc = substitute.intent.getStringExtra("degrade_desc")
        substitute.code = substitute.intent.getIntExtra("code", substitute.code)
        substitute.degrade_action = substitute.intent.getStringExtra("degrade_action")
    }
}
