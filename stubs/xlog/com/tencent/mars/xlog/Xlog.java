// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), which no registry here serves: a small
// replacement written for this app, with only the members its LogXLogAdapter calls. It writes a
// plain-text file (no native library, no compression, no encryption).
package com.tencent.mars.xlog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * {@link #open} opens (appends to) {@code <logDir>/<namePrefix>_<yyyyMMdd>.xlog} (falling back to
 * cacheDir when logDir cannot be used) and writes an "opened" line; an instance is the
 * {@link Log.LogImp} whose flush/close act on that file.
 */
public class Xlog implements Log.LogImp {

    private static final Object LOCK = new Object();
    private static Writer writer;
    private static File file;
    private static boolean consoleLogOpen;

    /**
     * @param isLoadLib ignored (no native library)
     * @param level     recorded in the opened line
     * @param mode      recorded in the opened line (writes are buffered; flush writes them out)
     * @param pubKey    ignored (no encryption)
     */
    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir,
                            String namePrefix, String pubKey) {
        synchronized (LOCK) {
            closeLocked();
            String name = (namePrefix == null || namePrefix.isEmpty() ? "log" : namePrefix) + "_"
                    + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".xlog";
            for (String dir : new String[]{logDir, cacheDir}) {
                if (dir == null || dir.isEmpty()) {
                    continue;
                }
                File folder = new File(dir);
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    continue;
                }
                File target = new File(folder, name);
                try {
                    writer = new BufferedWriter(new OutputStreamWriter(
                            new FileOutputStream(target, true), StandardCharsets.UTF_8));
                    file = target;
                    writeLocked("log opened, level=" + level + ", mode=" + mode);
                    return;
                } catch (IOException e) {
                    android.util.Log.w("Xlog", "cannot open " + target, e);
                }
            }
        }
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        synchronized (LOCK) {
            consoleLogOpen = isOpen;
        }
    }

    /** The file open now, or null. */
    public static File getLogFile() {
        synchronized (LOCK) {
            return file;
        }
    }

    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (LOCK) {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException e) {
                    android.util.Log.w("Xlog", "flush failed", e);
                }
            }
        }
    }

    @Override
    public void appenderClose() {
        synchronized (LOCK) {
            if (writer != null) {
                writeLocked("log closed");
            }
            closeLocked();
        }
    }

    private static void writeLocked(String message) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + message;
        try {
            writer.write(line);
            writer.write('\n');
        } catch (IOException e) {
            android.util.Log.w("Xlog", "write failed", e);
        }
        if (consoleLogOpen) {
            android.util.Log.i("Xlog", line);
        }
    }

    private static void closeLocked() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                android.util.Log.w("Xlog", "close failed", e);
            }
        }
        writer = null;
        file = null;
    }
}
