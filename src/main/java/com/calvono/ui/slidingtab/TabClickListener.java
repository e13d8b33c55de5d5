package com.calvono.ui.slidingtab;

/**
 * Click listener of the tab views.
 */
public interface TabClickListener extends android.view.View.OnClickListener {
}
