/*
 * Callbacks for the photo dialog: onTake for the take button and onSelect for the select button.
 */
package com.calvono.mine.ui.dialog

interface OnPictureListener {
    fun onTake()

    fun onSelect()
}
