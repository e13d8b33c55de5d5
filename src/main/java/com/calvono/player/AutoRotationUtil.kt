package com.calvono.player

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Turns the player's screen between portrait and landscape on request (full-screen switches).
 * With forceRotateLand the landscape side is fixed; otherwise the sensor picks it.
 */
class AutoRotationUtil(private val activity: Activity) {
    private val initial = activity.requestedOrientation
    private var forceRotateLand = false

    fun setForceRotateLand(force: Boolean) {
        forceRotateLand = force
    }

    fun toggleRotation() {
        activity.requestedOrientation = when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ->
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> if (forceRotateLand) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    /** Gives the activity back the orientation it had before. */
    fun release() {
        activity.requestedOrientation = initial
    }
}
