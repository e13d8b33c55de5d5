/*
 * Receives the wheel index the picker reports when its finish button is tapped.
 */
package com.calvono.mine.ui.dialog

interface OnSelectListener {
    fun selected(data: Int)
}
