/*
 * Contract with one method that receives the BaseApplication for setup.
 */
package com.calvono.common.base.serivce

import com.calvono.common.base.BaseApplication

interface AppCompat {
    fun init(app: BaseApplication)
}
