// Stand-in for HiLibrary's PermissionUtil (org.devio.hi.library.util), which no registry here
// serves: a small replacement written for this app, with only the members the app calls.
package org.devio.hi.library.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions through the platform:
 * <pre>PermissionUtil.permission(Manifest.permission_group.CAMERA).rationale(..).callback(..).request()</pre>
 * Permission-group names are mapped to manifest permissions (STORAGE, CAMERA); any other name is
 * taken as a permission itself. If all are granted, onGranted is called at once. Otherwise the
 * request goes through the resumed activity (it must be an androidx ComponentActivity): first the
 * rationale listener when the platform says to explain (again(true) asks, again(false) denies),
 * then the system dialog; onGranted when everything ends up granted, else onDenied. Without a
 * known resumed activity, onDenied.
 *
 * <p>The resumed activity is tracked with activity-lifecycle callbacks: call
 * {@link #init(Application)} at start-up, before the first activity; without it the callbacks are
 * registered on first use, and the activity on screen then is not known until it resumes again.
 */
public final class PermissionUtil {

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();
    private static volatile Application application;
    private static volatile WeakReference<Activity> resumed = new WeakReference<>(null);

    private final String[] permissions;
    private OnRationaleListener rationaleListener;
    private SimpleCallback simpleCallback;

    private PermissionUtil(String[] permissions) {
        this.permissions = permissions;
    }

    /** Starts tracking the resumed activity. Safe to call more than once. */
    public static synchronized void init(Application app) {
        if (app == null || application == app) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed.get() == activity) {
                    resumed = new WeakReference<>(null);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static PermissionUtil permission(String... permissionsOrGroups) {
        Set<String> result = new LinkedHashSet<>();
        if (permissionsOrGroups != null) {
            for (String name : permissionsOrGroups) {
                result.addAll(Arrays.asList(expand(name)));
            }
        }
        return new PermissionUtil(result.toArray(new String[0]));
    }

    public PermissionUtil rationale(OnRationaleListener listener) {
        rationaleListener = listener;
        return this;
    }

    public PermissionUtil callback(SimpleCallback callback) {
        simpleCallback = callback;
        return this;
    }

    public void request() {
        Context context = application();
        if (context == null) {
            denied();
            return;
        }
        List<String> missing = missing(context);
        if (missing.isEmpty()) {
            granted();
            return;
        }
        Activity activity = resumed.get();
        if (!(activity instanceof ComponentActivity) || activity.isFinishing()) {
            denied();
            return;
        }
        boolean explain = false;
        for (String p : missing) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
        }
        if (explain && rationaleListener != null) {
            AtomicBoolean answered = new AtomicBoolean();
            rationaleListener.rationale(again -> {
                if (answered.compareAndSet(false, true)) {
                    if (again) {
                        ask((ComponentActivity) activity, missing);
                    } else {
                        denied();
                    }
                }
            });
        } else {
            ask((ComponentActivity) activity, missing);
        }
    }

    // ---- internals ----

    private void ask(ComponentActivity activity, List<String> missing) {
        String key = "PermissionUtil#" + REQUEST_KEYS.incrementAndGet();
        List<ActivityResultLauncher<String[]>> holder = new ArrayList<>(1);
        holder.add(activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder.get(0).unregister();
                    if (missing(activity).isEmpty()) {
                        granted();
                    } else {
                        denied();
                    }
                }));
        holder.get(0).launch(missing.toArray(new String[0]));
    }

    private List<String> missing(Context context) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }

    private void granted() {
        if (simpleCallback != null) {
            simpleCallback.onGranted();
        }
    }

    private void denied() {
        if (simpleCallback != null) {
            simpleCallback.onDenied();
        }
    }

    private static String[] expand(String name) {
        if (Manifest.permission_group.CAMERA.equals(name)) {
            return new String[]{Manifest.permission.CAMERA};
        }
        if (Manifest.permission_group.STORAGE.equals(name)) {
            if (Build.VERSION.SDK_INT >= 33) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            }
            if (Build.VERSION.SDK_INT >= 29) {
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            }
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{name};
    }

    private static Application application() {
        Application app = application;
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                app = null;
            }
            init(app);
        }
        return app;
    }
}
