/*
 * ARouter provider contract whose suspending call returns carousel entities, or null.
 */
package com.calvono.routercenter.home

import com.alibaba.android.arouter.facade.template.IProvider

interface IHomeService : IProvider {

    suspend fun queryCarousel(): List<HomeCarouselEntity>?

}
