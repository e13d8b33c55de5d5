/*
 * Copies a WebViewFragment's arguments Bundle into its fields when the fragment calls ARouter's
 * inject from onActivityCreated.
 */
package com.calvono.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewFragment$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    /**
     * Arguments must be set, or the !! throws; a missing boolean reads as false and a missing
     * string as null, so a missing webPageUrl later fails the !! in initView.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val objectFragment: WebViewFragment = target as WebViewFragment
        objectFragment.isHideToolbar = objectFragment.arguments!!.getBoolean("isHideToolbar")
        objectFragment.isResult = objectFragment.arguments!!.getBoolean("isResult")
        objectFragment.webPageTitle = objectFragment.arguments!!.getString("webPageTitle")
        objectFragment.webPageUrl = objectFragment.arguments!!.getString("webPageUrl")
    }

}
