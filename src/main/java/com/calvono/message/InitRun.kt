/*
 * Registers this module's Koin definitions at startup: init returns one wrapped task, and running
 * that task loads messageModule.
 */
package com.calvono.message

import android.app.Application

import com.effective.android.anchors.task.Task
import com.calvono.common.asyncinit.InitProject
import com.calvono.common.asyncinit.TaskWrapper
import com.calvono.message.di.messageModule

import org.koin.core.context.loadKoinModules

class InitRun : InitProject {
    override fun init(application: Application): List<TaskWrapper> {
        return listOf(
            TaskWrapper(KoinTask())
        )
    }

    private class KoinTask : Task("message Koin init", true) {
        override fun run(name: String) {
            // loadKoinModules adds to an existing global Koin context, so Koin must already be
            // started before this task runs.
            loadKoinModules(listOf(messageModule))
        }
    }

}
