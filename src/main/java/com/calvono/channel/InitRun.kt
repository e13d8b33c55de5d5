/*
 * Supplies the channel module's startup work, a single wrapped task that registers the channel
 * Koin module.
 */
package com.calvono.channel

import android.app.Application
import com.effective.android.anchors.task.Task
import com.calvono.channel.di.channelModule
import com.calvono.common.asyncinit.InitProject
import com.calvono.common.asyncinit.TaskWrapper
import org.koin.core.context.loadKoinModules

class InitRun : InitProject {
    override fun init(application: Application): List<TaskWrapper> {
        return listOf(TaskWrapper(KoinTask()))
    }

    /**
     * Run loads channelModule, so the channel repository and view models resolve only after this
     * task finishes.
     */
    private class KoinTask : Task("channel koin init", true) {
        override fun run(name: String) {
            loadKoinModules(listOf(channelModule))
        }
    }
}
