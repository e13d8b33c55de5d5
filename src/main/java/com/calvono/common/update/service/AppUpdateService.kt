/*
 * Runs one APK download per start command on a worker thread and reports it over the default
 * EventBus. onStartCommand builds the URL and target file from the intent. The thread streams the
 * response into the file and posts progress, then stopSelf(startId) ends the service once the
 * newest start has finished.
 */
package com.calvono.common.update.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.calvono.common.update.config.FILE_PATH
import com.calvono.common.update.download.DownloadInfo
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Downloads the URL of the extra "download_url_path" to FILE_PATH + "download_file_name" + ".apk"
 * on its own thread, posting DownloadInfo events: "download" at each new percent, then "over", or
 * "error" (the partial file is deleted).
 */
class AppUpdateService : Service() {

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing URL becomes an empty string, which URL() rejects, so the download ends with an
        // error event.
        val url = intent?.getStringExtra("download_url_path") ?: ""
        val file = File(FILE_PATH + intent?.getStringExtra("download_file_name") + ".apk")
        thread(name = "AppUpdateService") {
            download(url, file)
            stopSelf(startId)
        }
        // The service is not restarted after its process is killed, so an interrupted download is
        // not resumed.
        return START_NOT_STICKY
    }

    private fun download(url: String, file: File) {
        val bus = EventBus.getDefault()
        try {
            file.parentFile?.mkdirs()
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                // Any status outside 200 to 299 is turned into an exception, so the catch block
                // deletes the file and posts error.
                if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode}")
                // contentLengthLong is -1 when the length is unknown. It is clamped to 0, and
                // progress then falls back to one event per read.
                val total = connection.contentLengthLong.coerceAtLeast(0)
                var done = 0L
                // Starting at -1 makes the first read post even at 0 percent. With total
                // 1,000,000, a first read of 8192 bytes gives 819200 / 1,000,000 = 0, which
                // differs from -1.
                var percent = -1L
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            if (total == 0L || done * 100 / total != percent) {
                                percent = if (total == 0L) -1 else done * 100 / total
                                bus.post(DownloadInfo(url, "download", done, total))
                            }
                        }
                    }
                }
                bus.post(DownloadInfo(url, "over", done, total))
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // The partial file is removed so no truncated file is left at the target path.
            file.delete()
            bus.post(DownloadInfo(url, "error"))
        }
    }
}
