// Stand-in for the China Telecom one-key-login SDK (com.ct.auth), which no registry here serves: a
// small, plain replacement written for this app so that its OneKeyLoginHelper compiles. It talks to
// no service.
package com.ct.auth.login;

/** The SDK's service addresses: none here (the stand-in contacts no service). */
final class ApiUrls {
    static final String AUTH_URL = "";
    static final String REPORT_URL = "";

    private ApiUrls() {
    }
}
