/*
 * Relative endpoint paths for the LoginApiService annotations; they are const val because
 * annotation arguments must be compile-time constants.
 */
package com.calvono.login.data.api

/*获取验证码.*/
const val sendVerifyCode = "auth/sendVerifyCode"
/*获取验证码.*/
const val sendMobileCode = "verify/sendMobileCode"

/*验证码登录.*/
const val loginVerifyCode = "auth/loginVerifyCode"
/*极光登录*/
const val  JGLogin = "auth/jGLogin"
/*手机号+密码登录.*/
const val loginUrl = "auth/loginPassword"
/*更新用户信息.*/
const val URL_UPDATE_USER_INFO = "user/v1/update"
/*更新用户账号.*/
const val resetPwd = "user/v1/resetPwd"
/*获取用户信息.*/
const val getProfile = "user/detail"

//用户退出登录
const val logout = "auth/logout"

//发送邮箱验证码
const val  sendMailCode = "verify/sendMailCode"
//邮箱，手机号注册
const  val registerEmail ="auth/registerEmail"
/**
 * Path used by exchange, whose reply decodes to an ExchangeDatasBean.
 */
const val exchange ="auth/exchange"
/**
 * Path used by loginWeChat.
 */
const val loginWeChat ="auth/loginWeChat"
const val exchangePhone ="auth/exchangePhone"
