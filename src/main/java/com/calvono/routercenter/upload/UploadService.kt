/*
 * Contract for the upload provider found by route; each method suspends and returns FileInfo
 * results for the given files or paths.
 */
package com.calvono.routercenter.upload

import com.alibaba.android.arouter.facade.template.IProvider

import java.io.File

interface UploadService : IProvider {

    suspend fun uploadFileOne(file: File): FileInfo
    suspend fun uploadFileBatch(files: MutableList<File>): MutableList<FileInfo>
    suspend fun uploadPathBatch(fileNames: MutableList<String>): MutableList<FileInfo>

}
