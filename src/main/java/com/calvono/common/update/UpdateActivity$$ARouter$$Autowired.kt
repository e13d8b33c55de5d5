/*
 * Copies the launching intent's extras into the public fields of the UpdateActivity passed to
 * inject. A missing downloadUrlPath becomes an empty string, and a missing downloadType keeps the
 * field's current value. A missing fileMD5 or downloadDesc becomes null.
 */
package com.calvono.common.update

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UpdateActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as UpdateActivity
        substitute.downloadUrlPath = (substitute.intent.getStringExtra("downloadUrlPath")) ?: ""
        substitute.fileMD5 = (substitute.intent.getStringExtra("fileMD5"))
        substitute.downloadType = (substitute.intent.getIntExtra("downloadType",
            substitute.downloadType))
        substitute.downloadDesc = (substitute.intent.getStringExtra("downloadDesc"))
    }
}
