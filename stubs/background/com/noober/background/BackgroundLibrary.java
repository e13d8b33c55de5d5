// Stand-in for BackgroundLibrary (com.noober.background), which no registry here serves: a small
// replacement written for this app. Plain: inject does nothing (no layout attributes are read).
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {

    private BackgroundLibrary() {
    }

    /** Called by the app's base activity/fragment; the stand-in changes nothing. */
    public static void inject(Context context) {
    }
}
