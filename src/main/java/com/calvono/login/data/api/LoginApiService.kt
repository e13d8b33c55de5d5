/*
 * Retrofit turns each suspend method into an HTTP request on a relative path constant from
 * LoginServiceUrl.kt. GET maps and every token are sent as query parameters, and POST maps are
 * sent as the request body. Login calls, resetPwd and getProfile decode a UserProfile, exchange
 * decodes an ExchangeDatasBean, and the rest return a String.
 */
package com.calvono.login.data.api

import com.calvono.routercenter.user.ExchangeDatasBean
import com.calvono.routercenter.user.UserProfile

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LoginApiService {

    /**获取验证码.*/
    @GET(sendVerifyCode)
    suspend fun sendMobileCode(@QueryMap params: Map<String, String>): String

    /**发送邮箱验证码*/
    @GET(sendMailCode)
    suspend fun sendMailCode(@QueryMap params: Map<String, String>): String


    /**验证码登录.*/
    @POST(loginVerifyCode)
    suspend fun loginVerifyCode(@Body params: Map<String, String>): UserProfile

    /**
     * Posts the registration map to auth/registerEmail; the result is a String, not a UserProfile.
     */
    @POST(registerEmail)
    suspend fun registerEmail(@Body params: Map<String, String>): String

    @POST(JGLogin)
    suspend fun jiGuangLogin(@Body params: Map<String, String>): UserProfile

    @POST(exchange)
    suspend fun exchange(@Body params: Map<String, String>): ExchangeDatasBean

    /**登录账号+密码.*/
    @POST(loginUrl)
    suspend fun login(@Body params: Map<String, String>): UserProfile

    /**更新用户信息.*/
    @POST(URL_UPDATE_USER_INFO)
    suspend fun updateUserInfo(@Query("token") token: String, @Body params: Map<String, String>): String

    /**更新用户帐号.*/
    @POST(resetPwd)
    suspend fun resetPwd(@Body params: Map<String, String>): UserProfile

    /**获取用户信息.*/
    @GET(getProfile)
    suspend fun getProfile(@Query("token") token: String): UserProfile

    /**用户退出登录 */
    @GET(logout)
    suspend fun logout(@Query("token") token: String): String

    /**
     * Posts to auth/loginWeChat and decodes the reply as a UserProfile, like the other login
     * calls.
     */
    @POST(loginWeChat)
    suspend fun loginWeChat(@Body params: Map<String, String>): UserProfile


}
