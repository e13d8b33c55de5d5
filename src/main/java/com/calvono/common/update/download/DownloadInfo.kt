package com.calvono.common.update.download

/**
 * EventBus event of an APK download (AppUpdateService → UpdateActivity): downloadStatus is
 * "download" (progress of total bytes; total 0 when unknown), "over" or "error".
 */
data class DownloadInfo(
    val url: String,
    val downloadStatus: String,
    val progress: Long = 0,
    val total: Long = 0
)
