/*
 * Implements UploadService by forwarding to the Koin-injected Repository. A single file goes to
 * uploadFile, and a list of files goes to uploadFiles. A list of path strings is first turned into
 * File objects and then sent as a batch. init does nothing, so the service has no setup step to
 * call first.
 */
package com.calvono.mine.provicder

import android.content.Context
import com.calvono.mine.data.Repository
import com.calvono.routercenter.upload.FileInfo
import com.calvono.routercenter.upload.UploadService
import org.koin.java.KoinJavaComponent
import java.io.File

/**
 * The upload provider at /upload/service: files go to the backend as multipart parts.
 */
class UploadServiceImpl : UploadService {

    /**
     * Resolved lazily by Koin on the first upload, so the Repository binding has to be registered
     * by then.
     */
    private val repository: Repository by KoinJavaComponent.inject(Repository::class.java)

    override fun init(context: Context) {
    }

    override suspend fun uploadFileOne(file: File): FileInfo = repository.uploadFile(file)

    override suspend fun uploadFileBatch(files: MutableList<File>): MutableList<FileInfo> =
        repository.uploadFiles(files)

    /**
     * Each path is wrapped as a File in the same order and sent through uploadFileBatch; an empty
     * list passes straight through to the repository.
     */
    override suspend fun uploadPathBatch(fileNames: MutableList<String>): MutableList<FileInfo> =
        uploadFileBatch(fileNames.map { File(it) }.toMutableList())
}
