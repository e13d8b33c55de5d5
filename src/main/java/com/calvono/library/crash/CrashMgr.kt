package com.calvono.library.crash

import com.calvono.library.utils.AppGlobals
import java.io.File
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 崩溃收集: an uncaught exception is written to files/crash/crash_<time>.txt, then handed on to the
 * handler that was installed before, so the process still ends as usual.
 */
object CrashMgr {

    private var installed = false

    /**
     * Installs the handler once per process; later calls do nothing.
     */
    @Synchronized
    fun init() {
        if (installed) return
        installed = true
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            try {
                val dir = File(AppGlobals.get()!!.filesDir, "crash").apply { mkdirs() }
                val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                PrintWriter(File(dir, "crash_$time.txt")).use {
                    it.println("thread: ${thread.name}")
                    throwable.printStackTrace(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            previous?.uncaughtException(thread, throwable)
        }
    }
}
