/*
 * Gives the startup framework one task that loads birefModule into Koin. init only builds the
 * list; the registration itself happens later, when the framework invokes that task's run.
 */
package com.calvono.biref

import android.app.Application
import com.effective.android.anchors.task.Task
import com.calvono.biref.di.birefModule
import com.calvono.common.asyncinit.InitProject
import com.calvono.common.asyncinit.TaskWrapper
import com.calvono.library.log.LogUtil
import org.koin.core.context.loadKoinModules

/**
 * 初始化工程，生成需要运行的任务
 */
class InitRun: InitProject {
    override fun init(
        application: Application
    ): List<TaskWrapper> {
        return listOf(
            TaskWrapper(KoinTask())
        )
    }

    private class KoinTask :Task("brief Koin init",true){

        override fun run(name: String) {
            LogUtil.d("brief Koin init --> run")
            // This must run before anything resolves a dependency from birefModule.
            loadKoinModules(listOf(birefModule))
        }
    }
}
