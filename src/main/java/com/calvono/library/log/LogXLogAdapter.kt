/*
 * Writes log files through the Xlog native library, and deletes log folders and zip files. init
 * loads the two native libraries only when both are present and returns quietly otherwise. It then
 * creates the log directory, opens Xlog with the cache and log paths, turns off its console
 * output, installs it as the Log implementation, and logs app and Build details through LogUtil.
 * flush and close delegate to the installed appender, while delAllFile and delFolder call each
 * other to empty directory trees.
 */
package com.calvono.library.log

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.calvono.library.utils.AppGlobals
import com.calvono.library.utils.FileBaseUtils
import com.calvono.library.utils.SoFileUtils
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import java.io.File
import java.util.HashMap

/**
 * 文件写日志
 */
object LogXLogAdapter {

    private var mLogPath: String? = null
    /**
     * This is computed when the object is first used, so AppGlobals.get() must already return a
     * Context, or the !! throws.
     */
    private val mCachePath = "${AppGlobals.get()!!.filesDir}/${"Delmar"}_Log"
    private var mLogZipPath: String = ""

    private const val MAX_LOG_SIZE = 200 * 1024 * 1024

    /**
     * 加载SO库文件，如果加载不到则不作处理。
     */
    private val sLibsName = arrayOf("stlport_shared", "marsxlog")

    interface ZipLogListener {
        fun onZipped(log: File)
    }

    fun init(tag: String, context: Context) {
        var loaded = false
        try {
            // Both libraries must exist before either is loaded, and they load in array order.
            if(SoFileUtils.isSoFileExist(sLibsName[0]) && SoFileUtils.isSoFileExist(sLibsName[1])){
                System.loadLibrary(sLibsName[0])
                System.loadLibrary(sLibsName[1])
                loaded = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (error: Error) {
            error.printStackTrace()
        }
        // Without its native libraries Xlog cannot open, so the file log stays off.
        if (!loaded) return

        // This must run before Xlog.open, because it sets mLogPath, which open receives as the log
        // directory.
        checkLogDir()
        Xlog.open(true, 1, 0, mCachePath, mLogPath, "Delmar", null)
        Xlog.setConsoleLogOpen(false)
        // From here on, calls on the mars Log class, including appenderFlush and appenderClose, go
        // to this Xlog instance.
        Log.setLogImp(Xlog())
        logStartInfo()
    }

    private fun logStartInfo() {
        val packageInfo = HashMap<String, String>()
        LogUtil.i("✪✪✪✪✪✪✪✪✪✪  Delmar Launched  ✪✪✪✪✪✪✪✪✪✪")
        // app info
        try {
            val pm = AppGlobals.get()!!.packageManager
            // getPackageInfo throws NameNotFoundException if the package is unknown. The catch
            // passes the exception to LogUtil.e as a vararg, so format appends it in brackets and
            // the call flushes.
            val pi = pm.getPackageInfo(AppGlobals.get()!!.packageName, PackageManager.GET_ACTIVITIES)
            // A missing versionName is recorded as the text "null".
            val versionName = pi.versionName ?: "null"
            val versionCode = "${pi.versionCode}"
            packageInfo["versionName"] = versionName
            packageInfo["versionCode"] = versionCode
            LogUtil.i("Version Name : $versionName")
            LogUtil.i("Version Code : $versionCode")
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtil.e("an error occurred when collect package info", e)
        }

        // OS info
        val fields = Build::class.java.declaredFields
        // Each field is read with get(null), which works for static fields. Any failure, including
        // a null value reaching toString, is caught per field, so the loop continues with the next
        // one.
        for (field in fields) {
            try {
                field.isAccessible = true
                packageInfo[field.name] = field.get(null).toString()
                LogUtil.i("${field.name} : ${field.get(null)}")
            } catch (e: Exception) {
                LogUtil.e("an error occurred when collect crash info", e)
            }
        }
        LogUtil.i("\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a\u272a ")
    }


    private fun checkLogDir() {
        // The path of the File returned by FileBaseUtils becomes the log directory.
        mLogPath = FileBaseUtils.createFile("Delmar","log","", FileBaseUtils.MODE_SD_FILE).path

        val file = File(mLogPath)
        // mkdirs also creates any missing parent directories. Its result is only logged, and init
        // continues either way.
        if (!file.exists() ) {
            if (file.mkdirs()) LogUtil.d("建立Log文件夹成功")
            else LogUtil.d("建立Log文件夹失败")
        }
    }

    /**
     * 删除日志文件夹内所有文件内容
     *
     * @param path 日志文件夹路径
     */
    fun delAllFile(path: String): Boolean {
        var flag = false
        val file = File(path)
        if (!file.exists()) {
            return flag
        }
        if (!file.isDirectory) {
            return flag
        }
        // list() returns entry names only, so each one is joined back onto path below.
        val tempList = file.list()
        var temp: File?
        for (i in tempList.indices) {
            // The separator check avoids a doubled separator. "/a/" gives "/a/x", and "/a" gives
            // "/a" + separator + "x".
            if (path.endsWith(File.separator)) {
                temp = File(path + tempList[i])
            } else {
                temp = File(path + File.separator + tempList[i])
            }
            if (temp.isFile) {
                temp.delete()
            }
            // Subdirectories are emptied recursively, then removed. The result is true only when
            // a subdirectory was found, not when files were deleted.
            if (temp.isDirectory) {
                delFolder(path + "/" + tempList[i])
                flag = true
            }
            // This debug line is logged for every entry, file or directory, after it is handled.
            LogUtil.d("上传完成，删除日志：" + temp.path)
        }
        return flag
    }

    /**
     * 删除缓存的压缩文件
     */
    fun delZipCache() {
        try {
            val file = File(mLogZipPath)
            // The success message is logged even when no file existed at mLogZipPath. Exceptions
            // are swallowed.
            if (file.exists()) file.delete()
            LogUtil.d("删除LOG.ZIP文件成功。")
        } catch (e: Exception) { }
    }

    /**
     * 删除文件夹以及以下所有文件
     *
     * @param folderPath 日志文件夹名
     */
    fun delFolder(folderPath: String) {
        try {
            // java.io.File.delete removes only empty directories, so the contents must be deleted
            // first.
            delAllFile(folderPath) // 删除完里面所有内容
            File(folderPath).delete() // 删除空文件夹
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun flush() {
        // This relies on init having installed Xlog through Log.setLogImp.
        Log.appenderFlush(true)
    }

    fun close() {
        Log.appenderClose()
    }
}
