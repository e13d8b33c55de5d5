/*
 * Contract for the user service, which ARouter resolves as an IProvider. It exposes login state
 * and the profile as LiveData, the token and user id, profile editing, login with or without a
 * callback, logout, and registration of force-out callbacks.
 */
package com.calvono.routercenter.user

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.template.IProvider

interface IUserService : IProvider {

    fun getLoginUserLiveData(): LiveData<UserProfile?>

    fun getLoginStateLiveData(): LiveData<Boolean>

    fun getToken(): String

    fun getUserId(): String

    fun getUserInfo(): UserProfile?

    fun isLogin(): Boolean

    fun updateUserInfo(
        nickName: String,
        portrait: String,
        birthday: String,
        gender: Int
    )

    fun getUserProfile()

    fun login()

    fun login(callback: LoginCallback?)

    fun logout()

    fun registerForceOut(callback: ForceOutCallback)

    fun unRegisterForceOut(callback: ForceOutCallback)

}
