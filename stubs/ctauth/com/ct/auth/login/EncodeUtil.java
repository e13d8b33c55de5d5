// Stand-in for the China Telecom one-key-login SDK (com.ct.auth), which no registry here serves: a
// small, plain replacement written for this app so that its OneKeyLoginHelper compiles. It talks to
// no service.
package com.ct.auth.login;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

final class EncodeUtil {
    private EncodeUtil() {
    }

    /** Base64 (no wrap) of the UTF-8 text; "" for null. */
    static String encode(String s) {
        if (s == null) {
            return "";
        }
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
