package com.calvono.library.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 后台任务执行器: runs work off the main thread on a small pool of daemon threads.
 */
object HiExecutor {

    private val executor: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceIn(2, 4)) { r ->
            Thread(r, "hi-executor").apply { isDaemon = true }
        }

    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }
}
