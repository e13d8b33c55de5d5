// Stand-in for the China Telecom one-key-login SDK (com.ct.auth), which no registry here serves: a
// small, plain replacement written for this app so that its OneKeyLoginHelper compiles. It talks to
// no service.
package com.ct.auth.communication.request;

/** Asks for the auth URL; a plain holder of its fields. */
public class AuthLoginUrlRequest {
    private String secretKey;
    private String loginUrl;

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    @Override
    public String toString() {
        return "AuthLoginUrlRequest{loginUrl=" + loginUrl + "}";
    }
}
