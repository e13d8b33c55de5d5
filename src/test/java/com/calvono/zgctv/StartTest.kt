package com.calvono.zgctv

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.zgctv.activity.DegradeGlobalActivity
import com.calvono.zgctv.activity.LaunchActivity
import com.calvono.zgctv.testing.AppRun
import com.calvono.zgctv.testing.AppRun.idleUntil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start (splash image, countdown, tap on the image, tap on the count) and the degrade page, through
 * the app's own start-up. The countdown's clock (Rx's computation scheduler) is the test's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppRun.backend()
        }
    }

    /**
     * JUnit makes a new instance for each test, so every test's clock starts at zero.
     */
    private val clock = TestScheduler()

    @Before
    fun countdownClock() = RxJavaPlugins.setComputationSchedulerHandler { clock }

    @After
    fun realClock() = RxJavaPlugins.reset()

    /** The activities the app starts within [ms], by simple name. */
    private fun startedWithin(ms: Long): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val all = mutableListOf<Intent>()
        // Each idle round drains the shadow's queue until nextStartedActivity returns null. The
        // block returns false, so it waits the full time and also collects late starts.
        idleUntil(ms) { generateSequence { app.nextStartedActivity }.forEach { all.add(it) }; false }
        return all
    }

    /**
     * For example, com.calvono.main.ui.activity.MainActivity becomes MainActivity.
     */
    private fun List<Intent>.names() = map { it.component!!.className.substringAfterLast('.') }

    private fun tick(seconds: Long) {
        // Due timer actions run on this thread, then the main looper idles so the work they posted
        // there can run.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        idleUntil(200) { false }
    }

    @Test
    fun countdownGoesHome() {
        val launch = AppRun.launch() as LaunchActivity
        // Reads after 0, 1 and 2 seconds, giving Skip 3, Skip 2 and Skip 1.
        val counts = (0L..2L).map { tick(if (it == 0L) 0 else 1); launch.mBinding.tvCount.text.toString() }
        assertEquals(listOf("Skip 3", "Skip 2", "Skip 1"), counts)
        assertFalse(launch.isFinishing)
        tick(1)
        assertTrue(launch.isFinishing)
        assertEquals(listOf("MainActivity"), startedWithin(500).names())
    }

    @Test
    fun tapOnSplashOpensHomeThenItsTarget() {
        val launch = AppRun.launch() as LaunchActivity
        // Waits up to 20 s of real time for the splash image to get a drawable before tapping it.
        assertTrue(idleUntil(20_000) { launch.mBinding.imgWelcomeSplash.drawable != null })
        launch.mBinding.imgWelcomeSplash.performClick()
        assertTrue(launch.isFinishing)
        val started = startedWithin(1000).associateBy { it.component!!.className.substringAfterLast('.') }
        assertEquals(setOf("MainActivity", "LiveDetailActivity"), started.keys)
        assertEquals(101, started["LiveDetailActivity"]!!.getIntExtra("videoId", 0))
    }

    @Test
    fun tapOnCountSkipsAndStopsTheCountdown() {
        val launch = AppRun.launch() as LaunchActivity
        // Runs the first count, so the countdown is going before the tap. The tick(5) after the
        // tap shows that it opens no second home screen.
        tick(0)
        launch.mBinding.tvCount.performClick()
        assertTrue(launch.isFinishing)
        tick(5)
        assertEquals(listOf("MainActivity"), startedWithin(500).names())
    }

    @Test
    fun backDuringTheCountdownLeavesWithoutOpeningHome() {
        val app = RuntimeEnvironment.getApplication()
        // Built by hand to keep the controller for pause, stop and destroy.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().visible()
        tick(0)
        launch.get().onBackPressed()
        launch.pause().stop().destroy()
        tick(5)
        assertEquals(emptyList<String>(), startedWithin(500).names())
    }

    @Test
    fun lostRouteOpensDegradePage() {
        // No page is registered at this path, so the router falls back to the degrade page.
        ARouter.getInstance().build("/nowhere/page").navigation()
        val page = AppRun.next(DegradeGlobalActivity::class.java)!!
        assertEquals(listOf("This page is not available"), AppRun.texts(page.window.decorView))
    }
}
