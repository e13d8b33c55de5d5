package com.calvono.ui.slidingtab;

/**
 * Told the indicator colour whenever the strip draws it in another colour.
 */
public interface TabIndicatorColorChangedListener {
    void onColorChanged(int color);
}
