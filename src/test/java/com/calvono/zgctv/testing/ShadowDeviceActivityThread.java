package com.calvono.zgctv.testing;

import android.app.ActivityThread;
import android.app.Application;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;

/**
 * The device's timing: ActivityThread.currentApplication() is still null while the Application is
 * being attached (the framework records it only after attach), whereas Robolectric records it first,
 * so code reading it from attachBaseContext met an Application without a base context. Nor is there
 * an Application between two tests (no ActivityThread), or while Robolectric's placeholder Application
 * on the system context (package "android") stands during install; work left over from the previous
 * test that asked then met an exception or cached that placeholder.
 * Registered in src/test/resources/robolectric.properties.
 */
@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class ShadowDeviceActivityThread extends ShadowActivityThread {
    @Implementation
    protected static Application currentApplication() {
        if (ShadowActivityThread.currentActivityThread() == null) {
            return null;
        }
        Application app = ShadowActivityThread.currentApplication();
        return app == null || app.getBaseContext() == null || "android".equals(app.getPackageName()) ? null : app;
    }
}
