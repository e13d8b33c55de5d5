// Stand-in for the China Telecom one-key-login SDK (com.ct.auth), which no registry here serves: a
// small, plain replacement written for this app so that its OneKeyLoginHelper compiles. It talks to
// no service.
package com.ct.auth;

public interface GetAccessCodeListener {
    void onGetAccessCodeSucc(String accessCode, String number);

    void onGetAccessCodeFail();
}
