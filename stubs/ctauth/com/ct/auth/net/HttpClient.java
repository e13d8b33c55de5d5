// Stand-in for the China Telecom one-key-login SDK (com.ct.auth), which no registry here serves: a
// small, plain replacement written for this app so that its OneKeyLoginHelper compiles. It talks to
// no service.
package com.ct.auth.net;

/** Sends nothing: every call reports the failure "not available". */
public final class HttpClient {

    private HttpClient() {
    }

    public static void send(String url, Object request, ResponseCallback callback) {
        if (callback != null) {
            callback.onFailure("not available");
        }
    }
}
