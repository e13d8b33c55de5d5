package com.calvono.mine

import android.app.Application
import com.effective.android.anchors.task.Task
import com.calvono.common.asyncinit.InitProject
import com.calvono.common.asyncinit.TaskWrapper
import com.calvono.mine.di.mineModule
import org.koin.core.context.loadKoinModules

class InitRun : InitProject{
    override fun init(application: Application): List<TaskWrapper> {
        return listOf(TaskWrapper(KoinTask()))
    }

    private inner class KoinTask : Task("mine Koin init", true) {
        override fun run(name: String) {
            // Adds the mine module to the running Koin context; injections from it fail until
            // this task has run.
            loadKoinModules(listOf(mineModule))
        }
    }
}
