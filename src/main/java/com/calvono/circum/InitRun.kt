/*
 * Registers the circum Koin bindings during app startup by handing one wrapped task to the
 * InitProject async-init framework.
 */
package com.calvono.circum

import android.app.Application
import com.effective.android.anchors.task.Task
import com.calvono.circum.di.cirCumModule
import com.calvono.common.asyncinit.InitProject
import com.calvono.common.asyncinit.TaskWrapper
import org.koin.core.context.loadKoinModules

class InitRun : InitProject {
    override fun init(application: Application): List<TaskWrapper> {
        return listOf(TaskWrapper(KoinTask()))
    }

    private class KoinTask : Task("cir cum Koin init", true) {
        override fun run(name: String) {
            // Koin must already be started, since loadKoinModules adds to the existing global
            // context.
            loadKoinModules(listOf(cirCumModule))
        }
    }
}
