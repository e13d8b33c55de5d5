package com.noober.background;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Stands in for BackgroundLibrary (com.noober.background, not served on Maven Central). The library
 * hooks the inflater of a page so that layouts can draw backgrounds from its bl_* attributes; the
 * layouts here draw theirs with plain drawables, so inject only hands back the page's inflater.
 */
public class BackgroundLibrary {

    public static LayoutInflater inject(Context context) {
        return LayoutInflater.from(context);
    }
}
