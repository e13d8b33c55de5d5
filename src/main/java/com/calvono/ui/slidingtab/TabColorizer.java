package com.calvono.ui.slidingtab;

/**
 * Gives the indicator and selected-title colour of each tab, instead of the colours set on the strip.
 */
public interface TabColorizer {
    int getIndicatorColor(int position);
}
