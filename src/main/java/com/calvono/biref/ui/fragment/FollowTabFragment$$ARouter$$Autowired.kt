/*
 * Copies routed arguments into FollowTabFragment: it fetches the SerializationService, then reads
 * tabPosition and categoryName from the fragment's arguments into its fields.
 */
package com.calvono.biref.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @ClassName: FollowTabFragment$$ARouter$$Autowired
 */

class `FollowTabFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val target: FollowTabFragment = o as FollowTabFragment
        // Arguments must be set, or the non-null assertion throws; a missing tabPosition key
        // yields 0.
        target.tabPosition = target.arguments!!.getInt("tabPosition")
        target.categoryName = target.arguments!!.getString("categoryName")
    }
}
