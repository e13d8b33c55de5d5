/*
 * Suspend functions that look up the UploadService provider through ARouter on every call, then
 * pass it a single file, a file list or a path list to upload.
 */
package com.calvono.routercenter.upload

import com.alibaba.android.arouter.launcher.ARouter

import java.io.File

//上传文件
const val UPLOAD_SERVICE = "/upload/service"
// Group:upload 模块名称
const val UPLOAD_GROUP = "upload"

//上传单个文件
suspend fun uploadFileOne(file: File): FileInfo {
    return buildService().uploadFileOne(file)
}

//上传多个文件
suspend fun uploadFileBatch(files: MutableList<File>): MutableList<FileInfo> {
    return buildService().uploadFileBatch(files)
}

//根据路径上传文件
suspend fun uploadPathBatch(fileNames: MutableList<String>): MutableList<FileInfo> {
    return buildService().uploadPathBatch(fileNames)
}

fun buildService(): UploadService {
    // If no provider is registered at this path, navigation returns null and the cast throws.
    return ARouter.getInstance().build(UPLOAD_SERVICE).navigation() as UploadService
}
