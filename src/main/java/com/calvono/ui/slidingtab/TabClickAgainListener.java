package com.calvono.ui.slidingtab;

/**
 * Told when the selected tab is clicked again.
 */
public interface TabClickAgainListener {
    void onClickAgain(int index);
}
