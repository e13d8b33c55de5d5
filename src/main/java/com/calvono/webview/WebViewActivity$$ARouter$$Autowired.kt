/*
 * Copies the launch extras of a WebViewActivity into its fields; the activity triggers this
 * through ARouter's inject at the start of onCreate, before any field is read.
 */
package com.calvono.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter注解自动注入。
 */
class `WebViewActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    /**
     * A missing boolean extra keeps the field's current value (false), while a missing string
     * extra sets the field to null; the target must be a WebViewActivity or the cast throws.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val objectActivity: WebViewActivity = target as WebViewActivity
        objectActivity.isHideToolbar = objectActivity.intent.getBooleanExtra("isHideToolbar", objectActivity.isHideToolbar)
        objectActivity.isResult = objectActivity.intent.getBooleanExtra("isResult", objectActivity.isResult)
        objectActivity.webPageTitle = objectActivity.intent.getStringExtra("webPageTitle")
        objectActivity.webPageUrl = objectActivity.intent.getStringExtra("webPageUrl")
    }

}
