/*
 * Shows an app-update dialog, downloads the APK through AppUpdateService and installs it. In
 * initView, router injection fills the download fields from the intent, and the URL is then
 * encoded into the local file name. Confirm asks for storage permission before starting the
 * service. Download events arrive on the main thread through update, which filters them by URL.
 * That method moves the progress bar and shows a retry link on error. When the download is over,
 * it checks the APK before handing it to the installer and closing.
 */
package com.calvono.common.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View

import com.calvono.common.R
import com.calvono.common.base.BaseActivity
import com.calvono.common.databinding.ActivityUpdateBinding
import com.calvono.common.update.config.FILE_PATH
import com.calvono.common.update.config.checkApk
import com.calvono.common.update.config.checkFileMd5
import com.calvono.common.update.config.encode
import com.calvono.common.update.config.setIntentDataAndType
import com.calvono.common.update.download.DownloadInfo
import com.calvono.common.update.service.AppUpdateService
import com.calvono.library.ext.showToast
import com.calvono.library.log.LogUtil
import com.calvono.library.utils.DisplayUtil
import com.calvono.library.utils.setGone
import com.calvono.library.utils.setVisible
import com.calvono.routercenter.RouteUtils

import java.io.File

import org.devio.hi.library.util.PermissionUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdateActivity : BaseActivity<ActivityUpdateBinding>() {
    /**
     * Holds the most recent "download" event received for this activity's URL.
     */
    private var downloadInfo: DownloadInfo? = null

    private var downloadProgress = 0
    private var fileName = "0d82a27893818afb02a9ae83e7c5cbe0"
    /**
     * Expected checksum of the finished APK; when null or empty, the MD5 check in update is
     * skipped.
     */
    @JvmField
    var fileMD5: String? = null

    /**
     * A value of 1 marks a forced update, which hides the cancel button so the dialog cannot be
     * closed that way.
     */
    @JvmField
    var downloadType = 0

    @JvmField
    var downloadDesc: String? = null

    /**
     * Also the key that update uses to accept or ignore download events.
     */
    @JvmField
    var downloadUrlPath: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_update
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before encode, otherwise downloadUrlPath is still empty and every URL maps to
        // the same file name.
        RouteUtils.inject(this)
        fileName = encode(downloadUrlPath)
        setDescHeight()
        setForceUpdateUI()
        initListener()
    }

    private fun setForceUpdateUI() {
        if (downloadDesc.isNullOrEmpty()) {
            setGone(mBinding.commonUpdateInfo)
        } else {
            setVisible(mBinding.commonUpdateInfo)
            mBinding.commonUpdateInfo.text = downloadDesc
        }
        setGone(mBinding.tvDownloadApk)
        val isForceUpdate = downloadType == 1
        if (isForceUpdate) {
            setGone(mBinding.ivCancelUpdateApp)
        } else {
            setVisible(mBinding.ivCancelUpdateApp)
        }
    }

    private fun setDescHeight() {
        mBinding.commonUpdateInfo.movementMethod = ScrollingMovementMethod.getInstance()
        // The description's maximum height scales with how wide the dialog is relative to the
        // screen; for example, width 540 on a 1080 px display gives rate 0.5 and maxHeight 375.
        val width = mBinding.llUpdateParent.layoutParams.width.toFloat()
        val displayWidth = DisplayUtil.getDisplayWidthInPx(this)
        val rate = width / displayWidth
        mBinding.commonUpdateInfo.maxHeight = (750 * rate).toInt()
    }

    override fun  initListener() {
        mBinding.commonUpdateConfirm.setOnClickListener(this)
        mBinding.ivCancelUpdateApp.setOnClickListener(this)
        mBinding.tvDownloadApk.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.common_update_confirm -> {
                // The download only starts once storage permission is granted; denial just shows a
                // toast.
                checkPermission()
            }
            R.id.iv_cancel_update_app -> {
                finish()
            }
            R.id.tv_download_apk -> {
                // Hiding the retry link prevents repeated taps; it reappears only after another
                // error or a failed check.
                setGone(mBinding.tvDownloadApk)
                startDownloadService(fileName)
            }
        }
    }

    private fun checkPermission() {
        PermissionUtil
            .permission("android.permission-group.STORAGE")
            .rationale(object : PermissionUtil.OnRationaleListener {
                override fun rationale(shouldRequest: PermissionUtil.OnRationaleListener.ShouldRequest?) {
                    LogUtil.d("StoragePermission rationale")
                    // Re-requests the permission after the rationale instead of giving up.
                    shouldRequest?.again(true)
                }
            })
            .callback(object : PermissionUtil.SimpleCallback {
                override fun onGranted() {
                    gotoDownload()
                }

                override fun onDenied() {
                    LogUtil.d("StoragePermission onDenied")
                    showToast("Storage permission denied")
                }
            })
            .request()
    }

    private fun gotoDownload() {
        // Swaps the info panel for the progress panel and removes the cancel button, so a started
        // download cannot be dismissed from the dialog.
        setGone(mBinding.llAppUpdate)
        setVisible(mBinding.llAppUpdateProgress)
        setGone(mBinding.ivCancelUpdateApp)
        startDownloadService(fileName)
    }

    private fun startDownloadService(fileName: String) {
        val intent = Intent(this, AppUpdateService::class.java)
        // These extra keys are what the service reads, so both sides must use the same names.
        intent.putExtra("download_url_path", downloadUrlPath)
        intent.putExtra("download_file_name", fileName)
        startService(intent)
    }

    /**
     * Receives download state events for this activity's URL and updates the progress UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(info: DownloadInfo) {
        // Ignores events for other downloads that share the same event bus.
        if (info.url != downloadUrlPath) {
            return
        }
        info.apply {
            when (downloadStatus) {
                "over" -> {
                    mBinding.mainProgress.progress = mBinding.mainProgress.max
                    val file = File(FILE_PATH + fileName + ".apk")
                    val expectedMd5 = this@UpdateActivity.fileMD5
                    // The file is accepted only if it exists, is non-empty, passes checkApk, and
                    // matches fileMD5 when one was supplied.
                    val verified = file.exists() && file.length() > 0 &&
                        checkApk(this@UpdateActivity, file) &&
                        (expectedMd5.isNullOrEmpty() || checkFileMd5(file, expectedMd5))
                    if (verified) {
                        installApk(this@UpdateActivity, file)
                    } else {
                        // Deleting the rejected file keeps a bad APK from being reused on retry.
                        file.delete()
                        setVisible(mBinding.tvDownloadApk)
                    }
                }
                "error" -> {
                    setVisible(mBinding.tvDownloadApk)
                }
                "download" -> {
                    downloadInfo = this
                    // A zero total would divide by zero, so progress is shown as 0 instead.
                    if (total == 0L) {
                        downloadProgress = 0
                        mBinding.mainProgress.progress = downloadProgress
                    } else {
                        // Scales the byte count to the bar's range; for example, progress 512 of
                        // total 1024 with max 100 gives 50.
                        downloadProgress = (progress * mBinding.mainProgress.max / total).toInt()
                        mBinding.mainProgress.progress = downloadProgress
                    }
                    mBinding.tvAppUpdateDownloadProgress.apply {
                        text = "$downloadProgress%"
                    }

                }
            }

        }
    }

    /**
     * Returns true only when an APK already cached under this name passes the length, checkApk and
     * MD5 checks and the installer has been launched. If a plain file sits at FILE_PATH, it is
     * deleted so the directory can be created.
     */
    fun fileDeal(fileName: String): Boolean {
        val dir = File(FILE_PATH)
        if (dir.exists() && dir.isFile) {
            // 如果存在并且是文件, 则直接删除
            dir.delete()
        }

        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, "$fileName.apk")
        if (file.exists()) {
            if (file.length() > 0 && checkApk(this, file)) {
                if (checkFileMd5(file, fileName)) {
                    installApk(this, file)
                    return true
                } else {
                    // Only an MD5 failure deletes the file; a file that is empty or fails checkApk
                    // is left in place.
                    file.delete()
                }
            }
        }
        return false
    }

    private fun installApk(context: Context, file: File) {
        val install = Intent(Intent.ACTION_VIEW)
        setIntentDataAndType(
            context,
            install,
            "application/vnd.android.package-archive",
            file,
            true
        )
        context.startActivity(install)
        // Closes the dialog once the installer activity has been launched.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered guard means unregister is called only when this activity is actually
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes every key, including back, so the dialog cannot be dismissed with hardware
        // keys.
        return true
    }
}
