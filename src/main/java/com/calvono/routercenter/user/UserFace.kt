/*
 * Top-level facade over IUserService. Each function and property looks up the service through
 * ARouter and forwards the call, so callers never hold a service reference. The route path
 * constants name the login screens. The open functions start those screens through RouteUtils, and
 * sign-up also passes its type in a Bundle.
 */
package com.calvono.routercenter.user

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.routercenter.RouteUtils

const val LOGIN_ACTIVITY = "/login/login"
const val LOGIN_INDEX = "/login/index"
const val LOGIN_PHONE = "/login/phone"
const val LOGIN_LOCAL = "/login/local"
const val LOGIN_SIGNUP = "/login/signup"
const val LOGIN_SERVICE = "/login/service"

private const val LOGIN_GROUP = "login"

/*========================== global LiveData ==========================*/

/**
 * 用户登录状态
 * true - 已登录
 * false - 未登录
 */
fun loginStateLiveData(): LiveData<Boolean> = userService().getLoginStateLiveData()

/**
 * 用户信息
 */
fun loginUserLiveData(): LiveData<UserProfile?> = userService().getLoginUserLiveData()
/*===================================================================*/

fun isLogin(): Boolean = userService().isLogin()

/**
 * On the JVM this property's getter is already named getToken, so the function form below takes
 * the JVM name tokenOf to avoid a clashing signature.
 */
val token: String
    get() = userService().getToken()

/** The call form of [token]; callers use both. */
@JvmName("tokenOf")
fun getToken(): String = token

fun getUserProfile() {
    userService().getUserProfile()
}

val userInfo: UserProfile?
    get() = userService().getUserInfo()

fun login(callback: LoginCallback) {
    userService().login(callback)
}

fun login() {
    userService().login()
}

fun logout() {
    userService().logout()
}

/**
 * The empty-string and -1 defaults are forwarded unchanged; the service keeps the current value for them.
 */
fun updateUserInfo(
    nickName: String = "",
    portrait: String = "",
    birthday: String = "",
    gender: Int = -1
) {
    userService().updateUserInfo(nickName, portrait, birthday, gender)
}

fun registerForceOut(callback: ForceOutCallback) {
    userService().registerForceOut(callback)
}

fun unRegisterForceOut(callback: ForceOutCallback) {
    userService().unRegisterForceOut(callback)
}

/**
 * Asks ARouter for the IUserService implementation by interface type on every call, and nothing is
 * cached here.
 */
private fun userService(): IUserService {
    return ARouter.getInstance()
        .navigation(IUserService::class.java)
}

/**
 * The type goes under the "type" key, so passing SignState.SIGN_UP stores 1.
 */
fun openSignUpActivity(context: Context, type: Int) {
    val bundle = Bundle()
    bundle.putInt("type", type)
    RouteUtils.startActivity(context, bundle, LOGIN_SIGNUP)
}

fun openPhoneLoginActivity(context: Context) {
    RouteUtils.startActivity(context, null, LOGIN_PHONE)
}

fun openLocalLoginActivity(context: Context) {
    RouteUtils.startActivity(context, null, LOGIN_LOCAL)
}
