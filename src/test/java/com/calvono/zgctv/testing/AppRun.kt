package com.calvono.zgctv.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvono.backend.BackendServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app as a user runs it: the backend stand-in on loopback, the app pointed at it by its base-URL setting. */
object AppRun {
    private var backend: BackendServer? = null

    fun backend(): BackendServer = (backend ?: BackendServer.start(0, null).also { backend = it }).also {
        // other test classes point the app at a server of their own: point it back at this one
        System.setProperty("api.base.url", it.baseUrl())
    }

    /** Runs the main looper, its clock kept with real time (the network, timers, frames), until [done] or [ms] run out. */
    fun idleUntil(ms: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /** The manifest's launcher activity, started as the launcher starts it. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** Waits for the app to start an activity of [cls] and starts it (null if it never came). */
    fun <T : Activity> next(cls: Class<T>, ms: Long = 10_000): T? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        idleUntil(ms) {
            var started = app.nextStartedActivity
            while (started != null && started.component?.className != cls.name) started = app.nextStartedActivity
            intent = started
            started != null
        }
        return intent?.let { Robolectric.buildActivity(cls, it).setup().visible().get() }
    }

    /** The shown texts of a view tree, in drawing order. */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
