/*
 * Deletes files and directory trees, and creates files or folders under one of four storage roots
 * chosen by a CacheMode constant. createFile resolves the root through getDefaultDirPath, which
 * sends the SD modes to getSDRootDir. That method tries a named folder at the top of external
 * storage when write permission is granted, and otherwise falls back to the app's external cache
 * or files directory. createDirIfNotExist and createFileIfNotExist return null on failure, so
 * callers fall back to a parent path. Every context lookup goes through AppGlobals.get() with !!,
 * so a null context throws.
 */
package com.calvono.library.utils

import android.Manifest
import android.os.Environment
import android.text.TextUtils
import androidx.annotation.IntDef
import androidx.core.content.PermissionChecker
import com.calvono.library.log.LogUtil
import java.io.File
import kotlin.annotation.AnnotationRetention

object FileBaseUtils {
    /**
     * Annotation that limits the cacheMode arguments below to the four MODE_ values.
     */
    @IntDef(MODE_APP_CACHE, MODE_APP_FILE, MODE_SD_CACHE, MODE_SD_FILE)
    @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
    annotation class CacheMode

    /**
     * data/data/packageName/cache/
     */
    const val MODE_APP_CACHE = 0

    /**
     * data/data/packageName/files/
     */
    const val MODE_APP_FILE = 1

    /**
     * mnt/internal_sd/Android/data/packageNmae/cache
     */
    const val MODE_SD_CACHE = 2

    /**
     * mnt/internal_sd/Android/data/packageNmae/files
     */
    const val MODE_SD_FILE = 3


    /**
     * 删除一个、指定路径的文件或文件夹
     *
     * @param fileName 路径
     * @return [.deleteFile], [.deleteDirectory]
     */
    fun delete(fileName: String): Boolean {
        val file = File(fileName)
        if (!file.exists()) {
            return false
        }
        // Anything that exists but is not a regular file is handed to deleteDirectory.
        return if (file.isFile) {
            deleteFile(fileName)
        } else {
            deleteDirectory(fileName)
        }
    }

    /**
     * 删除一个、指定路径的文件
     *
     * @param fileName 路径
     */
    fun deleteFile(fileName: String?): Boolean {
        val file = File(fileName)
        if (file.exists() && file.isFile) {
            return file.delete()
        }
        return false
    }

    /**
     * 删除一个、指定路径的文件夹
     *
     * @param dir 路径
     */
    fun deleteDirectory(dir: String): Boolean {
        // An empty path counts as nothing to delete and reports success.
        if (TextUtils.isEmpty(dir)) {
            return true
        }

        var dirPath = dir
        if (!dirPath.endsWith(File.separator)) {
            dirPath += File.separator
        }
        val file = File(dirPath)
        if (!file.exists() || !file.isDirectory) {
            return false
        }

        // Children are deleted depth first. The first failure stops the loop, and the directory
        // itself is then kept and false is returned. Entries that are neither a file nor a
        // directory are skipped, and the final delete decides the result.
        var flag = true
        // listFiles can return null, for example on an I/O error. That case, like an empty folder,
        // goes straight to deleting the directory itself.
        val fileList = file.listFiles()
        if (fileList != null && fileList.isNotEmpty()) {
            val fileSize = fileList.size
            for (i in 0 until fileSize) {
                if (fileList[i].isFile) {
                    flag = deleteFile(fileList[i].absolutePath)
                    if (!flag) {
                        break
                    }
                } else if (fileList[i].isDirectory) {
                    flag = deleteDirectory(fileList[i].absolutePath)
                    if (!flag) {
                        break
                    }
                }
            }
        } else {
            return file.delete()
        }

        return if (flag) {
            file.delete()
        } else flag
    }


    /**
     * 创建一个 SD 卡缓存文件，并返回文件路径
     *
     * @param dirName  文件夹名称
     * @param fileName 文件名称
     */
    fun createCacheFile(dirName: String, fileName: String): String {
        // An empty root name makes the SD cache mode use the app's external cache directory. If
        // external storage is unmounted or removable, it uses the internal filesDir instead.
        return createFile("", dirName, fileName, MODE_SD_CACHE).path
    }

    /**
     * 创建一个 SD 卡缓存文件，并返回文件路径
     *
     * @param fileName 文件名称
     */
    fun createCacheFile(fileName: String): String {
        return createCacheFile("", fileName)
    }

    /**
     * 创建文件，目录不存在就创建文件夹
     *
     * @param rootDir   sd卡根目录名
     * @param dirName   文件夹名称
     * @param fileName  文件名称
     */
    fun createFile(rootDir: String,
                   dirName: String,
                   fileName: String,
                   @CacheMode cacheMode: Int): File {

        val rootPath = getDefaultDirPath(rootDir, cacheMode)
        // A blank dirName skips folder creation. A failed folder leaves dirFile null, so the file
        // goes directly under rootPath.
        val dirFile = if (!TextUtils.isEmpty(dirName)) {
            createDirIfNotExist(rootPath + File.separator + dirName)
        } else null

        val dirPath = dirFile?.path ?: rootPath
        // For example, rootPath /x with dirName logs and fileName a.txt gives /x/logs/a.txt. A
        // blank fileName returns the folder. If the folder is blank or failed, or the file
        // creation fails, the root itself is returned.
        val file = if (!TextUtils.isEmpty(fileName)) {
            createFileIfNotExist(dirPath + File.separator + fileName)
        } else dirFile

        return file ?: File(rootPath)
    }

    /**
     * 获取指定模式的路径（无法拼接子文件夹）
     * <br></br>
     * 这里只是得到一个路径，不管这个路径下文件夹或文件是否存在，返回必不为 null
     */
    fun getDefaultDirPath(sdRootDir: String,
                          @CacheMode cacheMode: Int): String {
        val context = AppGlobals.get()
        // An unknown mode, or an SD lookup that returns null, falls back to the internal filesDir.
        val path = when(cacheMode) {
            MODE_APP_CACHE -> context!!.cacheDir//data/data/packageName/cache/
            MODE_APP_FILE -> context!!.filesDir//data/data/packageName/files/
            MODE_SD_CACHE -> getSDRootDir(sdRootDir, true)//mnt/internal_sd/Android/data/packageNmae/cache
            MODE_SD_FILE -> getSDRootDir(sdRootDir, false)//mnt/internal_sd/Android/data/packageNmae/files
            else -> null
        } ?: context!!.filesDir

        return path!!.path
    }

    /**
     * 获取 SDCard 根目录
     *
     * @param sdRootDir   文件存储根目录
     * @param isCacheFile 是否是缓存文件
     */
    private fun getSDRootDir(sdRootDir: String, isCacheFile: Boolean): File? {
        var file: File? = null
        try {
            // Unmounted or removable external storage, or a state query that throws, yields null,
            // which getDefaultDirPath turns into filesDir.
            if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
                return null
            }
            if (Environment.isExternalStorageRemovable()) {
                return null
            }
        } catch (e: Exception) {
            return null
        }

        // The named top-level folder is used only when a name is given and WRITE_EXTERNAL_STORAGE
        // is granted.
        if (!TextUtils.isEmpty(sdRootDir) && isSDWritePermission()) {
            val sdcardDir = Environment.getExternalStorageDirectory()
            file = createDirIfNotExist(sdcardDir.absolutePath + File.separator + sdRootDir)
        }

        // If no named folder was made, the app-specific external directory is used, and that
        // directory can itself be null.
        if (file == null) {
            LogUtil.d("file/create sd root dir failed! start create cache dir")
            val context = AppGlobals.get()
            file = if (isCacheFile) {
                context!!.externalCacheDir
            } else {
                context!!.getExternalFilesDir(null)
            }
        }

        return file
    }

    /**
     * 是否有sd卡读写权限
     */
    private fun isSDWritePermission(): Boolean {
        return PermissionChecker.checkSelfPermission(AppGlobals.get()!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED
    }

    /**
     * 创建文件夹，如果文件夹不存在
     *
     * @param dirPath 文件夹路径
     */
    private fun createDirIfNotExist(dirPath: String): File? {
        var dirFile: File? = null
        try {
            dirFile = File(dirPath)
            // The File is returned whether or not mkdirs succeeded; only an exception produces
            // null.
            if (!dirFile.exists()) {
                dirFile.mkdirs()
                LogUtil.d("file/create dir success! path=%s", dirPath)
            }
        } catch (e: Exception) {
            LogUtil.d("file/create dir failed! path=%s", dirPath)
            dirFile = null
        }

        return dirFile
    }

    /**
     * 创建文件，如果文件不存在
     *
     * @param filePath 文件路径
     */
    private fun createFileIfNotExist(filePath: String): File? {
        var file: File? = null
        try {
            file = File(filePath)
            if (!file.exists()) {
                // createNewFile returning false gives null. Parent folders are not created here,
                // so a missing parent shows up as an IOException that is caught below.
                if (!file.createNewFile()) {
                    file = null
                    return null
                }
                LogUtil.d("file/create file success! path=%s", filePath)
            }

            // An existing directory at this path is rejected with null, so createFile falls back
            // to the root path.
            if (file.isDirectory) {
                LogUtil.d("%s is already a directory, please change the name!", filePath)
                file = null
            }

        } catch (e: Exception) {
            LogUtil.d("create file failed! path=%s", filePath)
            file = null
        }

        return file
    }
}
