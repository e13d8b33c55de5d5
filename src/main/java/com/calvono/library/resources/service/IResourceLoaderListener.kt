/*
 * Callback that reports whether loading succeeded, with an error message on failure.
 */
package com.calvono.library.resources.service

interface IResourceLoaderListener {

    /**
     * 加载成功
     */
    fun onSuccess()


    /**
     * 加载失败
     */
    fun onFailed(errMsg:String)
}
