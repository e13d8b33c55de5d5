package com.calvono.zgctv

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.calvono.main.ui.activity.MainActivity
import com.calvono.zgctv.testing.AppRun
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: the backend stand-in on a loopback port, the app pointed at it, the manifest's
 * launcher activity started, the countdown run to the home screen; prints the texts of each screen
 * and saves a PNG of it under target/. Not matched by Surefire's default includes; run with:
 *   mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppLauncher {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            println("== backend stand-in at ${AppRun.backend().baseUrl()}")
        }
    }

    @Test
    fun launch() {
        val splash = AppRun.launch()
        AppRun.idleUntil(1500) { false }
        show(splash, "splash")
        val home = AppRun.next(MainActivity::class.java) ?: error("the countdown did not open the home screen")
        AppRun.idleUntil(java.lang.Long.getLong("launcher.settleMs", 3000L)) { false }
        show(home, "home")
    }

    private fun show(activity: Activity, name: String) {
        println("== ${RuntimeEnvironment.getApplication().javaClass.name} / ${activity.javaClass.name}")
        AppRun.texts(activity.window.decorView).forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen-$name.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${png.absolutePath}")
    }
}
