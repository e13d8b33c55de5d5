/*
 * Suspend contract for the search screens' network calls; Koin binds it to Repository, so view
 * models never touch the Retrofit service directly.
 */
package com.calvono.search.data

import com.calvono.routercenter.search.VideoListBean
import com.calvono.search.bean.SearchEntity
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DataSource {

    suspend fun searchTop(@QueryMap params: Map<String, String>): SearchEntity

    suspend fun deleteSearch(@QueryMap params: Map<String, String>): String

    suspend fun searchList(@Query("token")token: String, @QueryMap params: Map<String, String>): VideoListBean
}
