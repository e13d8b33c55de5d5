/*
 * Builds Retrofit service instances that parse bodies with fastjson and can return RxJava2 types.
 * Each read of retrofit builds a new OkHttpClient and a new Retrofit, so every createApi call gets
 * its own client with 60-second connect, read and write timeouts.
 */
package com.calvono.network

import com.alibaba.fastjson.parser.Feature
import com.calvono.network.convert.FastJsonConverterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object ApiFactory {
    private const val CONNECT_TIME_OUT = 60L
    private const val READ_TIME_OUT = 60L
    private const val WRITE_TIME_OUT = 60L
    /**
     * Declared null and never assigned, so okHttpClient builds a new client on every read.
     */
    private val mOkHttpClient: OkHttpClient? = null

    val okHttpClient: OkHttpClient
        get() {
            return mOkHttpClient ?: buildOkHttpClient()
        }

    /** The system property api.base.url, if set, replaces the server's address (e.g. a stand-in on loopback). */
    private val baseUrl: String
        get() {
            return System.getProperty("api.base.url") ?: "http://203.0.113.10:9913/"
        }

    val retrofit: Retrofit
        get() = createRetrofit(baseUrl, buildOkHttpClient())

    fun <T> createApi(apiServiceClass: Class<T>): T {
        return retrofit.create(apiServiceClass)
    }

    private fun buildOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .followRedirects(false)
                .build()
    }

    private fun createRetrofit(endPoint: String, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().client(okHttpClient)
                .baseUrl(endPoint)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create()
                        .setParserFeatures(Feature.InitStringFieldAsEmpty))
                .build()
    }
}
