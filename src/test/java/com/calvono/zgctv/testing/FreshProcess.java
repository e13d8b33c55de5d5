package com.calvono.zgctv.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The device's part: each test's Application starts as in a new process, but Robolectric keeps
 * static state between tests of one sandbox. Before each Application is created this clears what
 * the app's start-up sets once per process: Koin (startKoin refuses a second start), ARouter (init,
 * its context and route tables), the network interceptors and the cached Application. First it lets the
 * previous test's left-over work end (a process would have died with it): its answers, posted to the
 * main looper, would otherwise reach this test's views and app. Registered in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    private static final String[] STATICS = {
            "com.alibaba.android.arouter.launcher.ARouter#hasInit", "com.alibaba.android.arouter.launcher.ARouter#instance",
            "com.alibaba.android.arouter.launcher._ARouter#hasInit", "com.alibaba.android.arouter.launcher._ARouter#instance",
            "com.alibaba.android.arouter.launcher._ARouter#mContext", "com.alibaba.android.arouter.launcher._ARouter#interceptorService",
            "com.alibaba.android.arouter.core.LogisticsCenter#mContext", "com.calvono.library.utils.AppGlobals#application"};

    @Override
    public void onSetupApplicationState() {
        long end = System.currentTimeMillis() + 5_000;
        while (busy() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        GlobalContext.INSTANCE.stopKoin();
        // the start-up registers login's 105/106 interceptor once per process
        com.calvono.network.interceptor.InterceptorPool.INSTANCE.getInterceptors().clear();
        try {
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            for (String s : STATICS) {
                Field f = Class.forName(s.substring(0, s.indexOf('#'))).getDeclaredField(s.substring(s.indexOf('#') + 1));
                f.setAccessible(true);
                f.set(null, f.getType() == boolean.class ? (Object) false : null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether another thread runs the app's code (the backend stand-in aside) or a network call. */
    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey() == Thread.currentThread()) continue;
            for (StackTraceElement frame : e.getValue()) {
                String c = frame.getClassName();
                if (c.startsWith("com.calvono.") && !c.startsWith("com.calvono.backend.") || c.startsWith("okhttp3.RealCall")) {
                    return true;
                }
            }
        }
        return false;
    }
}
