/*
 * Stores small values such as the auth token and user profile fields in one private
 * SharedPreferences file, keyed by the constants below. Every read and write fetches that file
 * again through getShared. Each put saves with commit, which writes to disk on the calling thread
 * before returning.
 */
package com.calvono.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.calvono.library.utils.AppGlobals

object SPUtil {

    private const val CACHE_FILE: String = "cache_file"
    const val AUTH_TOKEN: String = "auth_token"
    // 用户名
    const val USERNAME: String = "userName"
    // uid
    const val USER_ID: String = "user_id"
    // dueTime
    const val DUETIME: String = "dueTime"
    // nickName
    const val NICK_NAME: String = "nickName"
    // portrait
    const val PORTRAIT: String = "portrait"
    // mobile
    const val MOBILE: String = "mobile"
    // shareCode
    const val SHARE_CODE: String = "shareCode"
    // 绑定的手机号
    const val BIND_PHONE: String = "bindMobile"
    const val COMPANY_NAME: String = "companyName"
    const val EXPIRETIMESTAMP: String = "expireTimestamp"

    /**
     * If AppGlobals.get() returns null, the chain stops and the value is dropped without error; a
     * null value is passed on to putString, which removes the key.
     */
    fun putString(key: String, value: String?) {
        getShared()?.edit()?.putString(key, value)?.commit()
    }

    fun getString(key: String): String? {
        return getShared()?.getString(key, null)
    }

    fun putBoolean(key: String, value: Boolean) {
        getShared()?.edit()?.putBoolean(key, value)?.commit()
    }

    /**
     * A missing key and a missing context both read as false here; getInt and getLong fall back to
     * 0 in the same way, and getString to null.
     */
    fun getBoolean(key: String): Boolean {
        return getShared()?.getBoolean(key, false) ?: false
    }

    fun putInt(key: String, value: Int) {
        getShared()?.edit()?.putInt(key, value)?.commit()
    }

    fun getInt(key: String): Int {
        return getShared()?.getInt(key, 0) ?: 0
    }

    fun putLong(key: String, value: Long) {
        getShared()?.edit()?.putLong(key, value)?.commit()
    }

    fun getLong(key: String): Long {
        return getShared()?.getLong(key, 0) ?: 0
    }

    private fun getShared(): SharedPreferences? {
        return AppGlobals.get()?.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE)
    }
}
