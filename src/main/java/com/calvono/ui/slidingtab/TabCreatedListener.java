package com.calvono.ui.slidingtab;

/**
 * Kept by BaseTabLayout for its subclasses; nothing calls it.
 */
public interface TabCreatedListener {
}
