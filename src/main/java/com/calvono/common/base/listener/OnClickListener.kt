/*
 * Gives View.OnClickListener a default onClick that only runs the fast-click check; overriders
 * must repeat the check.
 */
package com.calvono.common.base.listener

import android.view.View
import com.calvono.library.utils.BtnClickUtils

interface OnClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        val isFastClick = BtnClickUtils.isFastDoubleClick(BtnClickUtils.clickIntervalTime)
        if (isFastClick) {
            return
        }
    }
}
