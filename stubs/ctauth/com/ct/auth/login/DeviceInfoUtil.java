// Stand-in for the China Telecom one-key-login SDK (com.ct.auth), which no registry here serves: a
// small, plain replacement written for this app so that its OneKeyLoginHelper compiles. It talks to
// no service.
package com.ct.auth.login;

import android.content.Context;

/** Reads no device identifiers: both answers are empty. */
final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    static String getImsi(Context context) {
        return "";
    }

    static String getDeviceId(Context context) {
        return "";
    }
}
