package com.calvono.zgctv.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The device's part: each test's Application starts as in a new process, but Robolectric keeps
 * static state between tests of one sandbox. Before each Application is created this clears what
 * the app's start-up sets once per process: Koin (startKoin refuses a second start), ARouter (init,
 * its context and route tables), the network interceptors and the cached Application. Registered in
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
}
