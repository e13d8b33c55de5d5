// Stand-in for the China Telecom one-key-login SDK (com.ct.auth), which no registry here serves: a
// small, plain replacement written for this app so that its OneKeyLoginHelper compiles. It talks to
// no service.
package com.ct.auth.communication.request;

/** Reports a failed access-code fetch; a plain holder of its fields. */
public class GetAccessCodeDailyRequest {
    private String imsi;
    private String deviceId;
    private String failureMessage;
    private String url;

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "GetAccessCodeDailyRequest{failureMessage=" + failureMessage + ", url=" + url + "}";
    }
}
