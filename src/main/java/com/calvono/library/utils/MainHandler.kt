/*
 * Sends runnables to a single handler on the main looper, so work can be posted, delayed or put at
 * the front of the queue from any thread, and remove cancels any not-yet-run posting of the same
 * Runnable instance.
 */
package com.calvono.library.utils

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * @Description... 对主线程handler的封装utils
 *
 */
object MainHandler {
    /**
     * 主线程handler
     */
    private val handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    fun postDelay(delayMills: Long, runnable: Runnable) {
        handler.postDelayed(runnable, delayMills)
    }

    fun sendAtFrontOfQueue(runnable: Runnable) {
        val message = Message.obtain(handler, runnable)
        handler.sendMessageAtFrontOfQueue(message)
    }

    fun remove(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }

}
