package com.calvono.common.utils

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {

    /**
     * The versionName of this app's manifest; "" when it has none.
     */
    fun getAppVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
