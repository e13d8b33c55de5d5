package com.calvono.zgctv.testing;

import android.app.ActivityThread;
import android.app.Application;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityThread;

/**
 * The device's timing: ActivityThread.currentApplication() is still null while the Application is
 * being attached (the framework records it only after attach), whereas Robolectric records it first,
 * so code reading it from attachBaseContext met an Application without a base context.
 * Registered in src/test/resources/robolectric.properties.
 */
@Implements(value = ActivityThread.class, isInAndroidSdk = false)
public class ShadowDeviceActivityThread extends ShadowActivityThread {
    @Implementation
    protected static Application currentApplication() {
        Application app = ShadowActivityThread.currentApplication();
        return app == null || app.getBaseContext() == null ? null : app;
    }
}
