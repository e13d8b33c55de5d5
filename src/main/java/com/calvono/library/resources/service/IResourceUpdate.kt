/*
 * Single callback an observer implements to refresh the attributes of the views it watches.
 */
package com.calvono.library.resources.service

/**
 * 这里本类更新的是监听的View的属性值
 */
interface IResourceUpdate{
    fun onReUpdate()
}
