package com.calvono.common.asyncinit

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.effective.android.anchors.task.TaskRunner
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The modules' InitProject classes. common sits below the modules, so they are named, not
 * imported; one that is not in the build is skipped.
 */
private val INIT_PROJECTS = arrayOf(
    "com.calvono.login.InitRun",
    "com.calvono.main.InitRun",
    "com.calvono.biref.InitRun",
    "com.calvono.detail.InitRun",
    "com.calvono.search.InitRun",
    "com.calvono.channel.InitRun",
    "com.calvono.message.InitRun",
    "com.calvono.circum.InitRun",
    "com.calvono.mine.InitRun",
    "com.calvono.zgctv.AlphaRun"
)

private const val ANCHOR_WAIT_SECONDS = 10L

/**
 * Starts Koin and ARouter, then runs every module's start-up tasks in dependency order (async ones
 * off the main thread) and waits for the anchor tasks.
 */
fun asyncInitStart(application: Application) {
    startKoin { androidContext(application) }
    ARouter.init(application)
    val runner = TaskRunner()
    for (name in INIT_PROJECTS) {
        val project = try {
            Class.forName(name).getDeclaredConstructor().newInstance() as InitProject
        } catch (e: ClassNotFoundException) {
            continue
        }
        project.init(application).forEach { runner.add(it.task, it.priority, it.isAnchor) }
    }
    runner.start()
    runner.awaitAnchors(ANCHOR_WAIT_SECONDS, TimeUnit.SECONDS)
}
