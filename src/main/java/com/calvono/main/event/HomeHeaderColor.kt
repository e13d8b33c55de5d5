/*
 * Serializable, mutable holder for a header color string with a preset default.
 */
package com.calvono.main.event

import java.io.Serializable

data class HomeHeaderColor(
    var color: String = "#00FFFFFF"
) : Serializable
