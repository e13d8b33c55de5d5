package com.calvono.network.interceptor

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The interceptors FastJsonResponseBodyConverter asks, in the order they were added. They are added from start-up tasks
 * on other threads.
 */
object InterceptorPool {
    val interceptors: MutableList<Interceptor> = CopyOnWriteArrayList()

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }
}
