package com.calvono.login.data

import com.calvono.login.data.api.LoginApiService

/**
 * 登录仓库
 */
class LoginRepository(api: LoginApiService) :
    LoginApiService by api
