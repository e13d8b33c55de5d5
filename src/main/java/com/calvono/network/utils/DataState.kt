package com.calvono.network.utils

import androidx.lifecycle.MutableLiveData

/**
 * 请求数据实体类
 */
data class DataState<T : Any>(
    val data: MutableLiveData<T> = MutableLiveData(),
    val networkState: MutableLiveData<NetworkState> = MutableLiveData(),
    /**
     * 是否正在加载
     */
    var loading: Boolean = false,
    val refreshState: MutableLiveData<NetworkState> = MutableLiveData(),
    /**
     * 刷新方法
     */
    var refresh: () -> Unit = {},
    /**
     * 重试方法
     */
    var retry: () -> Unit = {}
)
