/*
 * Sends a single token to the login API under the key "token" and publishes the resulting
 * UserProfile through a DataState that the screen reads via getLoginData().
 */
package com.calvono.login.model

import androidx.lifecycle.ViewModel
import com.calvono.login.data.api.LoginApiService
import com.calvono.network.utils.DataState
import com.calvono.network.utils.loadDataWithState
import com.calvono.routercenter.user.UserProfile

class LocalLoginModel(private val apiService: LoginApiService) : ViewModel() {

    private val loginData = DataState<UserProfile>()

    fun getLoginData() = loginData

    fun submit(token: String) {
        loadDataWithState(this, loginData) {
            val map = mapOf("token" to token)
            apiService.jiGuangLogin(map)
        }
    }
}
