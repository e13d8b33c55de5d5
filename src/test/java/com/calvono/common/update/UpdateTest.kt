/*
 * Exercises the upgrade check and the home action dialog under Robolectric against a local backend
 * started through AppRun. server.setLatestVersion sets the version and update type the backend
 * reports. MainActivity then starts UpdateActivity with the download URL and type in its extras.
 * download() walks an update screen from the confirm click through AppUpdateService to its end
 * state. Started activities and services are read from the application shadow, which removes each
 * intent as it is read. The screen controller is kept in a field so that destroyScreen can destroy
 * it after each test.
 */
package com.calvono.common.update

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calvono.common.update.service.AppUpdateService
import com.calvono.main.data.DataSource
import com.calvono.main.model.HomeActionViewModel
import com.calvono.main.ui.activity.MainActivity
import com.calvono.main.ui.dialog.HomeActionDialog
import com.calvono.routercenter.home.HomeCarouselEntity
import com.calvono.routercenter.update.openUpdateActivity
import com.calvono.zgctv.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The upgrade check (update screen → download → MD5 → installer) and the home action dialog, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once before any test so the backend is up before an activity is built.
            AppRun.backend()
        }
        /**
         * These are granted to the app just before the confirm click in download().
         */
        val PERMISSIONS = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
    }

    /**
     * A getter, so each use calls AppRun.backend() again rather than holding a copy.
     */
    private val server get() = AppRun.backend()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Only set inside download(); tests that never build an update screen leave it null, and
     * destroyScreen then does nothing.
     */
    private var screen: ActivityController<UpdateActivity>? = null

    /** EventBus outlives the test's app: the screen leaves it as a destroyed activity does. */
    @After
    fun destroyScreen() {
        screen?.destroy()
    }

    /** Runs the main looper (and so the posts of the app's background work) until cond gives a value, for at most 10 s. */
    private fun <T> waitFor(cond: () -> T?): T? {
        // The lambda writes value on every poll, so the last non-null result ends the wait. If
        // none appears before AppRun.idleUntil gives up, null is returned.
        var value: T? = null
        AppRun.idleUntil { value = cond(); value != null }
        return value
    }

    /**
     * Each call removes the intent it returns, so successive calls move through the started
     * activities in order.
     */
    private fun nextStarted(): Intent? = waitFor { shadowOf(app).nextStartedActivity }

    /** The next started activity of that class, skipping others. */
    private fun started(cls: String, ms: Long = 10_000): Intent? {
        var intent: Intent? = null
        AppRun.idleUntil(ms) {
            // generateSequence drains the queue until an intent of the wanted class or the end.
            // Intents of other classes read on the way are discarded, not kept for later calls.
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls }
            intent != null
        }
        return intent
    }

    @Test
    fun homeOpensTheUpdateScreenForANewerVersionOnlyAndShowsTheActionDialog() {
        // Update type 1 comes back to the screen as the downloadType extra checked below.
        server.setLatestVersion("2.0.0", 1)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // started() skips any other activities MainActivity starts before the update screen.
        val update = started(UpdateActivity::class.java.name)!!
        assertEquals(server.baseUrl() + "apk/app-2.0.0.apk", update.getStringExtra("downloadUrlPath"))
        assertEquals(1, update.getIntExtra("downloadType", 0)) // mustUp: a forced update

        // The action dialog: the popup shows the first popupImage entry; a tap opens its target (video 105)
        val dialog = home.supportFragmentManager.findFragmentByTag("homeAction") as HomeActionDialog
        // The image turning visible shows the dialog has its entry; the !! fails the test if that
        // never happens.
        waitFor { dialog.mBinding.ivActionImage.takeIf { it.visibility == View.VISIBLE } }!!
        dialog.mBinding.ivActionImage.performClick()
        val target = nextStarted()!!
        assertEquals("com.calvono.detail.ui.detail.LiveDetailActivity", target.component!!.className)
        assertEquals(105, target.getIntExtra("videoId", 0))
        // The tap must also remove the dialog from the fragment manager.
        assertNull(home.supportFragmentManager.findFragmentByTag("homeAction"))

        server.setLatestVersion("1.0.0", 0) // the app's own version: nothing opens
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A 3000 ms wait that gives null means no update screen was started within that time.
        assertNull(started(UpdateActivity::class.java.name, 3000))
    }

    @Test
    fun theUpdateAnswerKeepsItsIdAndTheActionDialogClosesWithNoEntryToShow() {
        // getOrNull at both steps keeps the poll from throwing until Koin has started and can give
        // a DataSource.
        assertTrue(AppRun.idleUntil { GlobalContext.getOrNull()?.getOrNull<DataSource>() != null })
        // runBlocking calls the suspending upgrade() directly on the DataSource from Koin.
        assertEquals(1, runBlocking { GlobalContext.get().get<DataSource>().upgrade() }.authorId)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        // Two answers are tried: an empty list, and one entry whose detail is null. After either
        // one the dialog must close.
        listOf(emptyList(), listOf(HomeCarouselEntity(detail = null))).forEach { answer ->
            val dialog = HomeActionDialog().also { it.show(host.supportFragmentManager, "homeAction") }
            waitFor { dialog.mBinding.ivActionImage.takeIf { it.visibility == View.VISIBLE } }!!
            // ViewModelProvider scoped to the dialog gives the dialog's own view model instance,
            // so setting actionData here reaches the dialog's observer.
            ViewModelProvider(dialog)[HomeActionViewModel::class.java].actionData.data.value = answer
            // A condition that never holds makes this run the looper for the full 300 ms, giving
            // the observer time to dismiss.
            AppRun.idleUntil(300) { false }
            assertNull(host.supportFragmentManager.findFragmentByTag("homeAction"))
        }
    }

    /** Opens /update/index for the stand-in's APK, confirms, runs the download service; gives the screen. */
    private fun download(goodMd5: Boolean, type: Int = 0): UpdateActivity {
        server.setLatestVersion("2.0.0", type)
        val url = server.baseUrl() + "apk/app-2.0.0.apk"
        // goodMd5 chooses between the backend's real APK digest and a fixed 32-character string
        // that the later check is expected to reject.
        openUpdateActivity(app, url, if (goodMd5) server.apkMd5() else "0".repeat(32), type, "1. faster")
        val screen = Robolectric.buildActivity(UpdateActivity::class.java, nextStarted()!!).setup().also { screen = it }.get()
        assertEquals("1. faster", screen.mBinding.commonUpdateInfo.text.toString())
        // A forced update (type 1) hides the cancel button; otherwise it is shown.
        assertEquals(if (type == 1) View.GONE else View.VISIBLE, screen.mBinding.ivCancelUpdateApp.visibility)
        shadowOf(app).grantPermissions(*PERMISSIONS)
        screen.mBinding.commonUpdateConfirm.performClick()
        assertEquals(View.VISIBLE, screen.mBinding.llAppUpdateProgress.visibility)
        val service = shadowOf(app).nextStartedService!!
        assertEquals(AppUpdateService::class.java.name, service.component!!.className)
        // The captured intent is used to build and start the service by hand; startCommand(0, 1)
        // passes flags 0 and start id 1.
        Robolectric.buildService(AppUpdateService::class.java, service).create().startCommand(0, 1)
        // The wait ends when the screen finishes or shows tvDownloadApk. Its result is not used,
        // and the assertions that follow check the state.
        waitFor { screen.takeIf { it.isFinishing || it.mBinding.tvDownloadApk.visibility == View.VISIBLE } }
        // Progress reaches 100% in both cases, because the digest decides only what happens after
        // the download.
        assertEquals("100%", screen.mBinding.tvAppUpdateDownloadProgress.text.toString())
        return screen
    }

    @Test
    fun aGoodMd5HandsTheApkToTheInstaller() {
        val screen = download(goodMd5 = true)
        assertTrue(screen.isFinishing)
        val install = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets a content URI with a read grant rather than a file path.
        assertEquals("content", install.data!!.scheme)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun aWrongMd5ShowsTheErrorStateAndAForcedUpdateStays() {
        val screen = download(goodMd5 = false, type = 1)
        assertFalse(screen.isFinishing)
        assertEquals(View.VISIBLE, screen.mBinding.tvDownloadApk.visibility)
        // A rejected digest starts no installer.
        assertNull(shadowOf(app).nextStartedActivity)
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Even after a full back press, down and then up, a forced update screen does not finish.
        assertFalse(screen.isFinishing)
    }
}
