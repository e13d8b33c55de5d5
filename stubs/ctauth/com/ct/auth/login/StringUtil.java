// Stand-in for the China Telecom one-key-login SDK (com.ct.auth), which no registry here serves: a
// small, plain replacement written for this app so that its OneKeyLoginHelper compiles. It talks to
// no service.
package com.ct.auth.login;

import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;

final class StringUtil {
    private StringUtil() {
    }

    static String exceptionToString(Exception e) {
        if (e == null) {
            return "";
        }
        StringWriter out = new StringWriter();
        e.printStackTrace(new PrintWriter(out));
        return out.toString();
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The string at {@code key}, "" when missing. */
    static String getJsonString(JSONObject json, String key) {
        return json == null ? "" : json.optString(key, "");
    }
}
