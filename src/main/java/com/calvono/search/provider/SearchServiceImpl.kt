package com.calvono.search.provider

import android.content.Context
import com.calvono.routercenter.search.SearchService
import com.calvono.routercenter.search.VideoListBean
import com.calvono.routercenter.user.token
import com.calvono.search.data.DataSource
import org.koin.java.KoinJavaComponent

/**
 * `/search/service`: the first page of videos for a keyword, within a category when cateId is given.
 */
class SearchServiceImpl : SearchService {

    private val dataSource: DataSource by KoinJavaComponent.inject(DataSource::class.java)

    override fun init(context: Context) {
    }

    override suspend fun searchList(cateId: Int?, key: String): VideoListBean {
        val params = mutableMapOf("keyword" to key, "pageNumber" to "1", "pageSize" to "20")
        cateId?.let { params["cateId"] = it.toString() }
        return dataSource.searchList(token, params)
    }
}
