// Stand-in for the JVerification one-tap sign-in SDK (cn.jiguang.verifysdk), which no registry
// here serves: a small, plain replacement written for this app (no operator service is contacted),
// with only the members the app calls.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Plain sign-in service: init answers 8000; loginAuth answers 6000 with a newly generated login
 * token (content) and the operator name {@link #OPERATOR}. Answers are posted to the main thread.
 * No page is shown, so dismissLoginAuthActivity only records the call. A test can read the last
 * token issued with {@link #getLastLoginToken()}.
 */
public final class JVerificationInterface {

    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_LOGIN_SUCCESS = 6000;
    public static final String OPERATOR = "stand-in";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean debugMode;
    private static volatile boolean initialized;
    private static volatile JVerifyUIConfig uiConfig;
    private static volatile String lastLoginToken;
    private static volatile int dismissCount;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, RequestCallback<String> callback) {
        initialized = true;
        if (callback != null) {
            MAIN.post(() -> callback.onResult(CODE_INIT_SUCCESS, "init success"));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        String token = "jv-" + UUID.randomUUID();
        lastLoginToken = token;
        if (listener != null) {
            MAIN.post(() -> listener.onResult(CODE_LOGIN_SUCCESS, token, OPERATOR));
        }
    }

    public static void dismissLoginAuthActivity() {
        dismissCount++;
    }

    // ---- read-outs for tests ----

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static JVerifyUIConfig getCustomUIConfig() {
        return uiConfig;
    }

    /** The token the last loginAuth issued, or null. */
    public static String getLastLoginToken() {
        return lastLoginToken;
    }

    public static int getDismissCount() {
        return dismissCount;
    }
}
