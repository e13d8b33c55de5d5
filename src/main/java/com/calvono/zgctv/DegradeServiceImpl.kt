/*
 * Router fallback for unmatched routes: every lost navigation, whatever its postcard, opens the
 * global degrade page with no extras and no calling context.
 */
package com.calvono.zgctv

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.service.DegradeService
import com.calvono.routercenter.RouteUtils

class DegradeServiceImpl : DegradeService {

    override fun init(context: Context?) {
    }

    override fun onLost(context: Context?, postcard: Postcard?) {
        RouteUtils.startActivity(null, path = "/degrade/global/activity")
    }

}
