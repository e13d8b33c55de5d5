// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), which no registry here serves: a small
// replacement written for this app, with only the members its LogXLogAdapter calls.
package com.tencent.mars.xlog;

/** Routes the file-log calls to the installed {@link LogImp} (none: the calls do nothing). */
public final class Log {

    /** A file-log back end. */
    public interface LogImp {
        void appenderFlush(boolean isSync);

        void appenderClose();
    }

    private static volatile LogImp logImp;

    private Log() {
    }

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void appenderFlush(boolean isSync) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.appenderFlush(isSync);
        }
    }

    public static void appenderClose() {
        LogImp imp = logImp;
        if (imp != null) {
            imp.appenderClose();
        }
    }
}
