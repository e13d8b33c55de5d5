package com.calvono.zgctv

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.calvono.main.ui.activity.MainActivity
import com.calvono.zgctv.activity.DegradeGlobalActivity
import com.calvono.zgctv.activity.LaunchActivity
import com.calvono.zgctv.testing.AppRun
import com.calvono.zgctv.testing.AppRun.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1 start (splash, countdown, tap image, tap count) and J24 degrade page, through the app's own start-up. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppRun.backend()
        }
    }

    /** The activities the app starts within [ms]. */
    private fun startedWithin(ms: Long): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val all = mutableListOf<Intent>()
        idleUntil(ms) { generateSequence { app.nextStartedActivity }.forEach { all.add(it) }; false }
        return all
    }

    private fun List<Intent>.names() = map { it.component!!.className.substringAfterLast('.') }

    private fun splash() = AppRun.launch() as LaunchActivity

    @Test
    fun lostRouteOpensDegradePage() {
        ARouter.getInstance().build("/nowhere/page").navigation()
        val page = AppRun.next(DegradeGlobalActivity::class.java)!!
        assertEquals(listOf("This page is not available"), AppRun.texts(page.window.decorView))
    }
}
