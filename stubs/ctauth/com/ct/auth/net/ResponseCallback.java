// Stand-in for the China Telecom one-key-login SDK (com.ct.auth), which no registry here serves: a
// small, plain replacement written for this app so that its OneKeyLoginHelper compiles. It talks to
// no service.
package com.ct.auth.net;

public interface ResponseCallback {
    void onSuccess(Object response);

    void onFailure(String errorMessage);
}
