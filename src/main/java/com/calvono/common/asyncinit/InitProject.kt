package com.calvono.common.asyncinit

import android.app.Application

/**
 * A module's start-up: the tasks it wants run when the app starts. Implementations need a public
 * no-argument constructor, since asyncInitStart creates them by class name.
 */
interface InitProject {
    fun init(application: Application): List<TaskWrapper>
}
