/*
 * Hands the startup framework one wrapped task that logs, then adds searchModule to Koin, so
 * search dependencies can only be resolved after that task has run.
 */
package com.calvono.search

import android.app.Application
import com.effective.android.anchors.task.Task
import com.calvono.common.asyncinit.InitProject
import com.calvono.common.asyncinit.TaskWrapper
import com.calvono.library.log.LogUtil
import com.calvono.search.di.searchModule
import org.koin.core.context.loadKoinModules

/**
 *   desc : 异步任务，本模块所需第三方库的初始化
 */
class InitRun: InitProject {
    override fun init(application: Application): List<TaskWrapper> {
        return listOf(TaskWrapper(KoinTask()))
    }

    // koin初始化
    private class KoinTask : Task("search Koin init", true) {
        override fun run(name: String) {
            LogUtil.d("biz-search Koin init --> run")
            // Adds to an already started Koin context rather than starting one.
            loadKoinModules(listOf(searchModule))
        }
    }
}
