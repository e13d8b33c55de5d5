package com.calvono.routercenter.search

import com.alibaba.android.arouter.facade.template.IProvider

//当前service的实现一定要继承IProvider
interface SearchService : IProvider {
    //获取网络模块的网络请求
    suspend fun searchList(cateId: Int?, key: String): VideoListBean

}
