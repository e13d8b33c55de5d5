/*
 * Carries one Boolean flag, isPlayOrPause, as a video event payload.
 */
package com.calvono.biref.event

class PauseVideoEvent(val isPlayOrPause: Boolean)
