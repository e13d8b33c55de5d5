// Stand-in for the China Telecom one-key-login SDK (com.ct.auth), which no registry here serves: a
// small, plain replacement written for this app so that its OneKeyLoginHelper compiles. It talks to
// no service.
package com.ct.auth.login;

import android.util.Log;

/** Logs to logcat when debug is on. */
final class LogUtil2 {
    private static volatile boolean debug;

    private LogUtil2() {
    }

    static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    static void log(String tag, String message) {
        if (debug) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
