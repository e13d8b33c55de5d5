/*
 * Callbacks that ControllerView calls from onClick, one for each tapped control.
 */
package com.calvono.biref.view

interface OnVideoControllerListener {
    public fun onLikeClick()
    public fun onHeadClick()
    public fun onCommentClick()
    public fun onShareClick()
}
