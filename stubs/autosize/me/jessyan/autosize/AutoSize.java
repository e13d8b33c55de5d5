// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: a small
// replacement written for this app. Plain: it records that it was initialised and does no
// screen adaptation.
package me.jessyan.autosize;

import android.content.Context;

/** Start-up entry point; only records the call. */
public final class AutoSize {

    private static volatile Context initContext;

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        initContext = context == null ? null : context.getApplicationContext();
        AutoSizeConfig.getInstance().markInitialized();
    }

    /** The application context given to initCompatMultiProcess, or null before it. */
    public static Context getInitContext() {
        return initContext;
    }
}
