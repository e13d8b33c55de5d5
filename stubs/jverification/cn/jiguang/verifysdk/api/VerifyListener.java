// Stand-in for the JVerification one-tap sign-in SDK (cn.jiguang.verifysdk), which no registry
// here serves: a small, plain replacement written for this app (no operator service is contacted),
// with only the members the app calls.
package cn.jiguang.verifysdk.api;

/** Result of loginAuth: code 6000 with the login token as content on success. */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
