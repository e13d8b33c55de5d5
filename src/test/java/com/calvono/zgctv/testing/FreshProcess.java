package com.calvono.zgctv.testing;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.koin.core.context.GlobalContext;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The device's part: each test's Application starts as in a new process, but Robolectric keeps
 * static state between tests of one sandbox. Before each Application is created this clears what
 * the app's start-up sets once per process: Koin (startKoin refuses a second start) and ARouter
 * (init, its context and route tables). Registered in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        GlobalContext.INSTANCE.stopKoin();
        try {
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (String field : new String[]{"launcher.ARouter.hasInit", "launcher.ARouter.instance",
                "launcher._ARouter.hasInit", "launcher._ARouter.instance", "launcher._ARouter.mContext",
                "launcher._ARouter.interceptorService", "core.LogisticsCenter.mContext"}) {
            int dot = field.lastIndexOf('.');
            try {
                Field f = Class.forName("com.alibaba.android.arouter." + field.substring(0, dot))
                        .getDeclaredField(field.substring(dot + 1));
                f.setAccessible(true);
                f.set(null, f.getType() == boolean.class ? (Object) false : null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
