/*
 * Reads the device's active connection from ConnectivityManager and maps the integer codes in
 * NetworkType to APN kinds and display names. isNetWorkAvailable and getSystemNetworkInfo query
 * the system on each call. The other functions are pure lookups on a NetworkType code.
 */
package com.calvono.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri

object Network {
    private val PREFERRED_APN_URI = Uri.parse("content://telephony/carriers/preferapn")
    private val net_apn = "start"

    object NetworkType {
        /** 网络不可用 */
        const val NONE = 1
        /** 未知网络 */
        const val UNKNOWN = 0
        /** 2g中国移动wap接入  */
        const val CMWAP = 2
        /** 2g中国电信wap接入  */
        const val CTWAP = 3
        /** 2g  */
        const val TYPE_2G = 4
        /** 3g  */
        const val TYPE_3G = 5
        /** wifi类型  */
        const val WIFI = 6
        /** 有线网络  */
        const val WIRED = 7
    }

    /**
     * 当前的网络状态
     */
    enum class NetworkMode {
        /** 无网络可用  */
        NO_AVAILABLE_NETWORK,
        /** 手机网络（包括WAP、3G、2G）  */
        NET_WORK_OK
    }

    /**
     * 判断网络是否可用
     */
    fun isNetWorkAvailable(context: Context): Boolean {
        // activeNetworkInfo is null when no connection is active, which this function reports as
        // unavailable.
        val networkInfo = getSystemNetworkInfo(context)
        return if (networkInfo != null) {
            networkInfo!!.isAvailable()
        } else false
    }

    /**
     * 获取当前网络信息
     */
    fun getSystemNetworkInfo(context: Context): NetworkInfo? {
        return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    }

    /**
     * 根据网络类型获取APN类型
     *
     * @param type 网络类型
     * @return wap、net、wifi，未知类型返回空串
     */
    private fun getNetApn(type: Int): String {
        var apn = ""
        // Codes not listed, such as NONE or UNKNOWN, keep the empty string; for example, TYPE_2G
        // gives "net".
        when (type) {
            NetworkType.CTWAP, NetworkType.CMWAP -> apn = "wap"
            NetworkType.TYPE_2G, NetworkType.TYPE_3G -> apn = "net"
            NetworkType.WIFI, NetworkType.WIRED -> apn = "wifi"
        }
        return apn
    }

    /**
     * 获取网络状态
     *
     * @param netWorkType type
     * @return string
     */
    fun getNetworkName(netWorkType: Int): String {
        var netWorkName = ""
        // WIRED and WIFI share the label "wifi"; NONE, UNKNOWN and any other code give an empty
        // string.
        when (netWorkType) {
            NetworkType.CTWAP -> netWorkName = "ctwap"
            NetworkType.CMWAP -> netWorkName = "Cmwap"
            NetworkType.TYPE_2G -> netWorkName = "GPRS"
            NetworkType.TYPE_3G -> netWorkName = "3G"
            NetworkType.WIRED, NetworkType.WIFI -> netWorkName = "wifi"
        }
        return netWorkName
    }

    fun is2G(netType: Int): Boolean {
        // The two WAP codes also count as 2G here, so CMWAP returns true.
        return netType == NetworkType.CMWAP || netType == NetworkType.CTWAP || netType == NetworkType.TYPE_2G
    }

    fun isWifi(netType: Int): Boolean {
        // Only WIFI matches, so WIRED returns false even though getNetworkName labels it "wifi".
        return netType == NetworkType.WIFI
    }

}
