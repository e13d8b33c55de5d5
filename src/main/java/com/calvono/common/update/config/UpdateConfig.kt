package com.calvono.common.update.config

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.calvono.library.utils.AppGlobals
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipFile

/** The folder the update APK is downloaded to (with a trailing "/"): the app's own download folder. */
val FILE_PATH: String
    get() {
        val app = AppGlobals.get()!!
        return (app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.filesDir).path + "/"
    }

/** The file name (without ".apk") for a download URL: the MD5 of the URL, 32 lower-case hex digits. */
fun encode(s: String): String = md5(s.toByteArray(Charsets.UTF_8))

/** Whether the file is an APK: a zip archive that holds an AndroidManifest.xml. */
fun checkApk(context: Context, file: File): Boolean = try {
    ZipFile(file).use { it.getEntry("AndroidManifest.xml") != null }
} catch (e: Exception) {
    false
}

/** Whether the file's MD5 is md5 (hex, any case). */
fun checkFileMd5(file: File, md5: String): Boolean = md5(file.readBytes()).equals(md5, ignoreCase = true)

/**
 * Puts the file and its MIME type into the intent: a content URI of the app's FileProvider
 * (authority "<package>.fileprovider") with read (and, if writeAble, write) permission from N on,
 * a file URI before.
 */
fun setIntentDataAndType(context: Context, intent: Intent, type: String, file: File, writeAble: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        intent.setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file), type)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (writeAble) intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    } else {
        intent.setDataAndType(Uri.fromFile(file), type)
    }
}

private fun md5(bytes: ByteArray): String =
    MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
