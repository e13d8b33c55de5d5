/*
 * Supplies the detail module's startup work as a single task that loads detailModule into Koin;
 * loadKoinModules needs Koin already started, so this task must run after the app's startKoin
 * call.
 */
package com.calvono.detail

import android.app.Application
import com.effective.android.anchors.task.Task
import com.calvono.common.asyncinit.InitProject
import com.calvono.common.asyncinit.TaskWrapper
import com.calvono.detail.di.detailModule
import org.koin.core.context.loadKoinModules

class InitRun : InitProject {

    override fun init(application: Application): List<TaskWrapper> {
        return listOf(
            TaskWrapper(KoinTask())
        )
    }

    private class KoinTask : Task("detail koin task init", true) {
        override fun run(name: String) {
            loadKoinModules(listOf(detailModule))

        }

    }
}
