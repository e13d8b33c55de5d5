package com.calvono.ui.slidingtab;

/**
 * Told the index of a clicked tab.
 */
public interface TabIndexClickListener {
    void onClick(int index);
}
