/*
 * Chains a WeChat login in two requests: exchangeDatas sends the authorization code with source
 * android to exchange. When exchangeData receives a result, its observer passes the unionId to
 * wechatLogin, and that result on wechatLoginData goes to AccountManager.loginSuccess.
 */
package com.calvono.login.model

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.calvono.login.data.api.LoginApiService
import com.calvono.login.service.AccountManager
import com.calvono.network.utils.DataState
import com.calvono.network.utils.loadDataWithState
import com.calvono.routercenter.user.ExchangeDatasBean
import com.calvono.routercenter.user.UserProfile

class WeChatLoginModel(private val apiService: LoginApiService) : ViewModel() {
    var exchangeData = DataState<ExchangeDatasBean>()
    var wechatLoginData = DataState<UserProfile>()

    /**
     * 获取id
     */
    fun exchangeDatas(code: String) {
        loadDataWithState(this, exchangeData) {
            val params = mapOf(
                "source" to "android",
                "code" to code
            )
            apiService.exchange(params)
        }
    }

    /**
     * 微信登陆
     */
    fun wechatLogin(unionId: String) {
        loadDataWithState(this, wechatLoginData) {
            val params = mapOf(
                "unionId" to unionId
            )
            apiService.loginWeChat(params)
        }
    }

    private val wechatLoginObserver = Observer<ExchangeDatasBean> {
        wechatLogin(unionId = it.unionId)
    }
    private val loginSuccessObserver = Observer<UserProfile> { data ->
        AccountManager.loginSuccess(data)
    }

    /**
     * Both observers use observeForever, so they stay attached without a lifecycle owner; init
     * comes after their declarations so they are already set.
     */
    init {
        exchangeData.data.observeForever(wechatLoginObserver)
        wechatLoginData.data.observeForever(loginSuccessObserver)
    }
}
