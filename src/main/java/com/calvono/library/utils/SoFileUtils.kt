/*
 * Checks whether a native library's platform file name is present in the app's native library
 * directory.
 */
package com.calvono.library.utils

import java.io.File

object SoFileUtils {

    /**
     * 根据文件名称判断so文件是否存在于nativeLibraryDir目录中
     */
    fun isSoFileExist(libName : String) : Boolean {
        val soName = System.mapLibraryName(libName)
        val nativeLibraryDir = AppGlobals.get()!!.applicationInfo.nativeLibraryDir
        // A missing or unreadable directory lists as null, which counts as absent.
        val fileList = File(nativeLibraryDir).listFiles() ?: return false
        var isExist = false
        fileList.forEach { if (it.name == soName) isExist = true }

        return isExist
    }

    private fun copyToNativeLibraryDir() {

    }

    fun downloadSoFile() {

    }

}
