// Stand-in for the China Telecom one-key-login SDK (com.ct.auth), which no registry here serves: a
// small, plain replacement written for this app so that its OneKeyLoginHelper compiles. It talks to
// no service.
package com.ct.auth.login;

import android.content.Context;

/** Reports mobile data as unavailable, so the helper never forces a cellular network. */
final class NetworkUtil {
    private NetworkUtil() {
    }

    static boolean isMobileDataEnabled(Context context) {
        return false;
    }

    static String getNetworkType(Context context) {
        return "not available";
    }
}
