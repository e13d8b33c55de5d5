package com.calvono.routercenter.search

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.routercenter.RouteUtils

/**
 * This matches the first segment of every search path below.
 */
private const val SEARCH_GROUP = "search"

/**
 * 搜索主页
 */
const val SEARCH_INDEX = "/search/index"

/**
 * 搜索片段
 */
const val SEARCH_FRAGMENT = "/search/fragment"

/**
 * 搜索详细片段
 */
const val SEARCH_FRAGMENT_DETAIL = "/search/detail"

/** ================================================== 获取服务类 ================================================== */
private fun searchService(): SearchService = ARouter.getInstance()
    .navigation(SearchService::class.java) //搜索的服务类

/** ================================================== 跳转的函数方法 ================================================== */
/**
 * 跳转搜索的界面
 * @param context Context
 * @param index Int 第几个片段
 * @param searchKey String 搜索的值
 */
@JvmOverloads
fun openSearch(context: Context?, index: Int = 0, searchKey: String = "") {
    // The keys "index" and "searchKey" pair with the screen at SEARCH_INDEX. With the defaults it
    // opens fragment 0 with an empty key.
    val bundle = Bundle()
    bundle.putInt("index", index)
    bundle.putString("searchKey", searchKey)
    RouteUtils.startActivity(context, bundle, SEARCH_INDEX)
}

/** ================================================== 获取的函数方法 ================================================== */
/**
 * 获取搜索的片段
 * @return Fragment
 */
fun getSearchFragment(): Fragment {
    return RouteUtils.getFragment(SEARCH_FRAGMENT)
}

/**
 * 获取搜索详细的片段
 * @param keyword String
 * @return Fragment
 */
fun getSearchFragmentDetail(keyword: String): Fragment {
    // The detail fragment takes the term under "keyword", not "searchKey" as openSearch does.
    val bundle = Bundle()
    bundle.putString("keyword", keyword)
    return RouteUtils.getFragment(SEARCH_FRAGMENT_DETAIL, bundle)
}

/** ================================================== 数据请求的函数方法 ================================================== */
/**
 * 获取网络模块的网络请求
 * @param cateId Int?
 * @param key String
 * @return VideoListBean
 */
suspend fun searchList(cateId: Int?, key: String): VideoListBean {
    // This looks up the provider through ARouter on every call and passes a null cateId through
    // unchanged.
    return searchService().searchList(cateId, key)
}
