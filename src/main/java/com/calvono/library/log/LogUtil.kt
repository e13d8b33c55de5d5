/*
 * Provides a logging front end whose calls all go through one shared counter, so every hundredth
 * call flushes the file appender in LogXLogAdapter. The d, i, w and e overloads build a tagged
 * "[X] " message, expand "%s" placeholders with format, and pass the result to android.util.Log
 * and showLongLogInLogcat. The v overloads only advance the counter. initTracker sets the level
 * and then starts the file logger. An error logged through e(msg, args) also flushes at once.
 */
package com.calvono.library.log

import android.content.Context
import android.util.Log
import com.calvono.library.utils.AppGlobals

/**
 * @Description 对日志落地的封装
 */
object LogUtil {

    private const val TAG = "Calvono"
    /**
     * The levels are bit masks in which each level also holds the bits of every more severe one:
     * ERROR is 8, WARN is 12, INFO is 14, DEBUG is 15 and DISABLE is 0.
     */
    const val LEVEL_DISABLE_LOG = 0 shl 0
    /**
     * 错误日志范围
     */
    private const val LEVEL_ERROR = 1 shl 3
    /**
     * 警告日志范围
     */
    private const val LEVEL_WARN = 1 shl 2 or (1 shl 3)
    /**
     * 通知日志范围
     */
    private const val LEVEL_INFO = 1 shl 1 or (1 shl 2) or (1 shl 3)
    /**
     * 调试日志范围
     */
    private const val LEVEL_DEBUG = 1 or (1 shl 1) or (1 shl 2) or (1 shl 3)

    /**
     * 累计日志条数达到该值时刷新 XLog
     */
    private const val LOG_FLUSH_LIMIT = 100

    /**
     * Running count of log calls since the last flush. It is read and reset only in trackLogCount.
     */
    private var LOG_COUNT = 0

    /**
     * 当前日志级别
     */
    @Volatile
    private var sLevel = LEVEL_DEBUG

    /**
     * Accepts any int, so callers are expected to pass one of the LEVEL_ masks.
     */
    fun setLevel(level: Int) {
        sLevel = level
    }

    fun initTracker() {
        setLevel(LEVEL_ERROR)
        // AppGlobals.get() is cast to Context before the adapter loads its native libraries and
        // opens the file log.
        LogXLogAdapter.init(TAG, AppGlobals.get() as Context)
    }

    /**
     * Every v overload only advances the flush counter. The message and arguments are not written
     * anywhere.
     */
    @Suppress("UNUSED_PARAMETER")
    fun v(msg: String, vararg args: Any?) {
        trackLogCount()
    }

    fun v(tag: String, msg: String) {
        trackLogCount()
    }

    fun v(throwable: Throwable?, msg: String, vararg args: Any?) {
        trackLogCount()
    }

    fun d(msg: String) {
        trackLogCount()

        Log.d(TAG, getEncryptedString("[D] $msg"))
        showLongLogInLogcat(TAG, "[D] $msg")
    }

    fun d(msg: String, vararg args: Any?) {
        trackLogCount()

        val text = "[D] ${format(msg, *args)}"
        Log.d(TAG, getEncryptedString(text))
        showLongLogInLogcat(TAG, text)
    }

    /**
     * This is the only tagged overload that skips android.util.Log; the tag reaches only
     * showLongLogInLogcat.
     */
    fun d(tag: String, msg: String) {
        trackLogCount()

        showLongLogInLogcat(tag, "[D] $msg")
    }

    fun d(throwable: Throwable?, msg: String, vararg args: Any?) {
        trackLogCount()
        // The throwable goes to Log.d as its third argument, so Logcat prints its stack trace
        // after the message.
        Log.d(TAG, getEncryptedString("[D] ${format(msg, *args)}"), throwable)
        showLongLogInLogcat(TAG, "[D] ${format(msg, *args)}")
    }

    fun i(tag: String, msg: String) {
        trackLogCount()

        Log.i(tag, getEncryptedString("[I] $msg"))
        showLongLogInLogcat(tag, "[I] $msg")
    }

    fun i(msg: String, vararg args: Any?) {
        trackLogCount()

        Log.i(TAG, getEncryptedString("[I] ${format(msg, *args)}"))
        showLongLogInLogcat(TAG, "[I] ${format(msg, *args)}")
    }

    fun i(throwable: Throwable?, msg: String, vararg args: Any?) {
        trackLogCount()
        Log.i(TAG, getEncryptedString("[I] ${format(msg, *args)}"), throwable)
        showLongLogInLogcat(TAG, "[I] ${format(msg, *args)}")
    }

    fun w(tag: String, msg: String) {
        trackLogCount()

        Log.w(tag, getEncryptedString("[W] $msg"))
        showLongLogInLogcat(tag, "[W] $msg")
    }

    fun w(msg: String, vararg args: Any?) {
        trackLogCount()

        Log.w(TAG, getEncryptedString("[W] ${format(msg, *args)}"))
        showLongLogInLogcat(TAG, "[W] ${format(msg, *args)}")
    }

    fun w(throwable: Throwable?, msg: String, vararg args: Any?) {
        trackLogCount()

        Log.w(TAG, getEncryptedString("[W] ${format(msg, *args)}"),throwable)
        showLongLogInLogcat(TAG, "[W] ${format(msg, *args)}")
    }

    fun e(tag: String, msg: String) {
        trackLogCount()

        Log.e(tag, getEncryptedString("[E] $msg"))
        showLongLogInLogcat(tag, "[E] $msg")
    }

    fun e(msg: String, vararg args: Any?) {
        trackLogCount()

        Log.e(TAG, getEncryptedString("[E] ${format(msg, *args)}"))
        // Error messages trigger an immediate flush, in addition to the count-based flush.
        LogXLogAdapter.flush()
        showLongLogInLogcat(TAG, "[E] $msg")
    }

    fun e(throwable: Throwable?, msg: String, vararg args: Any?) {
        trackLogCount()
        Log.e(TAG, getEncryptedString("[E] ${format(msg, *args)}"), throwable)
        showLongLogInLogcat(TAG, "[E] $msg")
    }


    /**
     * 按顺序用参数替换模板中的 %s，多余的参数以 [a, b] 形式追加在末尾
     */
    fun format(template: String, vararg args: Any?): String {
        // position marks how much of the template has been copied so far, and argPosition marks
        // how many arguments have been used.
        var position = 0
        var argPosition = 0
        // The capacity is only a presize estimate of 16 characters per argument, and the builder
        // grows if needed.
        val builder = StringBuilder(template.length + 16 * args.size)
        while (argPosition < args.size) {
            val placeholderStart = template.indexOf("%s", position)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, position, placeholderStart)
            builder.append(args[argPosition++])
            // Skips the two characters of "%s" so the next search starts after this placeholder.
            position = placeholderStart + 2
        }
        // Copies the rest of the template, including any "%s" left over when arguments ran out.
        // For example, format("a=%s b=%s", 1) gives "a=1 b=%s".
        builder.append(template, position, template.length)

        // Arguments without a placeholder are appended as a list. For example, format("x=%s", 1,
        // 2, 3) gives "x=1 [2, 3]". A null argument appears as "null".
        if (argPosition < args.size) {
            builder.append(" [")
            builder.append(args[argPosition++])
            while (argPosition < args.size) {
                builder.append(", ")
                builder.append(args[argPosition++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    private fun trackLogCount() {
        // The pre-increment means the 100th call since the last reset flushes and sets the count
        // back to 0, so calls 1 to 99 only count.
        if (++LOG_COUNT >= LOG_FLUSH_LIMIT) {
            LogXLogAdapter.flush()
            LOG_COUNT = 0
        }
    }



    private fun _isShowable(level: Int): Boolean {
        return false
    }

    private fun getEncryptedString(msg: String): String {
        return ""
    }

    /**
     * 空实现，不向 Logcat 输出
     */
    private fun showLongLogInLogcat(tag: String, str: String) {
    }
}
