// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: a small
// replacement written for this app, with only the members the app calls.
package com.just.agentweb;

import android.webkit.CookieManager;

/** Web settings shared by every page. */
public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    /** Stores {@code cookie} ("name=value") for {@code url} in the WebView cookie store. */
    public static void syncCookie(String url, String cookie) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.setCookie(url, cookie);
        manager.flush();
    }
}
