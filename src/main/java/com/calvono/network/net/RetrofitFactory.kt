package com.calvono.network.net

import com.calvono.network.ApiFactory
import retrofit2.Retrofit

/**
 * The modules' Retrofit: the one [ApiFactory] builds.
 */
class RetrofitFactory private constructor() {
    val retrofit: Retrofit
        get() = ApiFactory.retrofit

    companion object {
        val instance by lazy { RetrofitFactory() }
    }
}
