package com.calvono.library.resources.service

/**
 * 加载资源包 /通知更新换肤
 */
interface IResourceLoader {

    /**
     * 对界面上的View 对象的属性 进行监听回调
     *
     * @param observer
     */
    fun attach(observer: IResourceUpdate)

    /**
     * 清除 对界面View 对象属性 对监听集合的引用
     *
     * @param observer
     */
    fun detach(observer: IResourceUpdate)

    /**
     * 通知监听者view改变回调方法
     */
    fun notifyResUpdate()

}
