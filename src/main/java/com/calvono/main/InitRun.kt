/*
 * Supplies the startup tasks for this module: one wrapped anchors Task that, when run, loads the
 * Koin definitions in mainModule so the home view models and repository can be injected.
 */
package com.calvono.main

import android.app.Application
import com.effective.android.anchors.task.Task
import com.calvono.common.asyncinit.InitProject
import com.calvono.common.asyncinit.TaskWrapper
import com.calvono.main.di.mainModule
import org.koin.core.context.loadKoinModules

class InitRun : InitProject {
    override fun init(application: Application): List<TaskWrapper> {
        return listOf(TaskWrapper(KoinTask()))
    }

    private class KoinTask : Task("main koin task init", true) {
        override fun run(name: String) {
            loadKoinModules(
                listOf(
                    mainModule
                )
            )
        }
    }
}
