package com.calvono.ui.slidingtab;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes the view of one tab; a null result falls back to the default tab view.
 */
public interface TabCustomCreateListener {
    View onCustomItemCreate(int position, ViewGroup parent);
}
