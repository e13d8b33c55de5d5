/*
 * Koin module for login: a LoginApiService created once from the shared Retrofit instance, a
 * LoginRepository singleton delegating to it, and ViewModel factories that resolve their
 * constructor argument with get(). SignUpModel also takes an Int type from its injection
 * parameters.
 */
package com.calvono.login.di

import com.calvono.login.data.LoginRepository
import com.calvono.login.data.api.LoginApiService
import com.calvono.login.model.LocalLoginModel
import com.calvono.login.model.LoginModel
import com.calvono.login.model.PhoneLoginModel
import com.calvono.login.model.SignUpModel
import com.calvono.login.model.WeChatLoginModel
import com.calvono.network.net.RetrofitFactory

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val loginModule = module {
    single {
        RetrofitFactory.instance.retrofit.create(LoginApiService::class.java)
    }

    single {
        // get() resolves the LoginApiService single declared above.
        LoginRepository(get())
    }
    viewModel {
        LoginModel(get())
    }
    viewModel {
        LocalLoginModel(get())
    }

    viewModel {
        PhoneLoginModel(get())
    }

    viewModel {
        WeChatLoginModel(get())
    }
    //注册 /重置密码
    viewModel { (type: Int) ->
        SignUpModel(get(), type)
    }

}
