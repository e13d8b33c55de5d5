package com.calvono.common.asyncinit

import com.effective.android.anchors.task.Task

/**
 * A start-up task and how it is run: among tasks ready at the same time a higher priority starts
 * first; start-up waits for every anchor before it goes on. process names the processes the task
 * is meant for (the app runs in one process, so every task runs).
 */
data class TaskWrapper(
    val task: Task,
    val priority: Int = 0,
    val isAnchor: Boolean = false,
    val process: Int = 0
)
