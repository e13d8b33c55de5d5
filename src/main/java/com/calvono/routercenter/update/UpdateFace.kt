/*
 * Packs the download parameters into a Bundle and routes to the update screen at UPDATE_ACTIVITY
 * through RouteUtils.
 */
package com.calvono.routercenter.update

import android.content.Context
import android.os.Bundle

import com.calvono.routercenter.RouteUtils

//更新module
// Group:update 模块名称
const val UPDATE_GROUP = "update"
const val UPDATE_ACTIVITY = "/update/index"

//跳转到更新页面
fun openUpdateActivity(context: Context, downloadUrlPath: String, fileMD5: String?, downloadType: Int, downloadDesc: String?) {
    // The receiving screen must read these exact keys; a null fileMD5 or downloadDesc is stored as
    // null.
    val bundle = Bundle()
    bundle.apply {
        putString("downloadUrlPath", downloadUrlPath)
        putString("fileMD5", fileMD5)
        putInt("downloadType", downloadType)
        putString("downloadDesc", downloadDesc)
    }
    RouteUtils.startActivity(context, bundle, UPDATE_ACTIVITY)
}
