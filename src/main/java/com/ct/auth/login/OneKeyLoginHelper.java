/*
 * Runs a one-click login that fetches an access code and phone number over the cellular network
 * and reports failures to a server. startOneKeyLogin creates a random key and asks the auth
 * service for an authUrl. enforceDataNetwork then requests a cellular network, requestAccessCode
 * posts to authUrl over it, and parseAccessCode decrypts the reply with the same key. The steps
 * share secretKey, loginUrl, retryCount and listener, and init must run first because every
 * failure path calls the listener. A first exception in requestAccessCode restarts the flow once
 * after two seconds.
 */
package com.ct.auth.login;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.CountDownTimer;

import com.ct.auth.GetAccessCodeListener;
import com.ct.auth.communication.request.AuthLoginUrlRequest;
import com.ct.auth.communication.request.GetAccessCodeDailyRequest;
import com.ct.auth.net.HttpClient;
import com.ct.auth.net.ResponseCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class OneKeyLoginHelper {

    /**
     * Process-wide singleton set by getInstance; the constructor is public, so other instances can
     * still be created.
     */
    public static OneKeyLoginHelper instance;
    public GetAccessCodeListener listener;
    public Context context;
    public String tag = "oneKeyLogin";
    /**
     * Holds the current attempt's key from startOneKeyLogin until parseAccessCode has decrypted
     * with it, and is then reset to empty.
     */
    public String secretKey = "";
    public String accessCode = "";
    public String number = "";
    /**
     * A value of 1 means the single retry after a request exception is still available;
     * requestAccessCode raises it to 2 when it uses that retry.
     */
    public int retryCount = 1;
    /**
     * Kept so the delayed retry can restart the flow with the same login url.
     */
    public String loginUrl = "";

    public OneKeyLoginHelper(Context context){
        this.context = context;
    }

    /**
     * Keeps the first caller's context; contexts passed on later calls are ignored.
     */
    public static synchronized OneKeyLoginHelper getInstance (Context context) {
        if (instance == null)
            instance = new OneKeyLoginHelper(context);
        return instance;
    }


    public void init(GetAccessCodeListener listener, boolean isShowLog){
        this.listener = listener;
        // Each login attempt starts with its one retry available again.
        this.retryCount = 1;
        LogUtil2.setDebug(isShowLog);
    }

    public void startOneKeyLogin(String url){
        LogUtil2.log(tag,"Start logging in with one click");
        //生成secretKey
        secretKey = CryptoUtil.randomKey(16);
        loginUrl = url;
        //获取url
        requestAuthUrl(secretKey,url);
    }

    /**
     * 强制走数据网络
     */
    public final void enforceDataNetwork(final Context context, final String url){
        String failureMessage;
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both conditions are required: mobile data must be on, and NetworkRequest with this
        // callback API needs Android 5.0 (API 21) or later.
        if (NetworkUtil.isMobileDataEnabled(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            NetworkRequest request = builder.build();
            // The callback fires asynchronously once a cellular network with internet capability
            // is available, and the rest of the flow continues from there.
            ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    // One network is enough for this attempt; later network changes must not
                    // request again.
                    manager.unregisterNetworkCallback(this);
                    requestAccessCode(url,network);
                }
            };
            try {
                LogUtil2.log(tag,"Start enforcing the use of data networks");
                // A failure to register goes straight to the listener and the report; if no
                // cellular network ever becomes available, onAvailable never runs and the flow
                // waits.
                manager.requestNetwork(request, networkCallback);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil2.log(tag,"Force the use of data network exception : " + StringUtil.exceptionToString(e));
                listener.onGetAccessCodeFail();
                failureMessage =  "强制使用数据网络异常，Exception：" + StringUtil.exceptionToString(e);
                reportAccessCodeFailure(failureMessage,url);
            }
        }else {
            LogUtil2.log(tag,"Network or system environment does not match");
            listener.onGetAccessCodeFail();
            // If the reported network type is the one the code pairs with an inserted SIM and data
            // switched on, the failure is put down to the Android version; otherwise the type
            // itself goes into the message.
            if (NetworkUtil.getNetworkType(context).equals("插卡且开启数据开关")){
                failureMessage = "系统环境不符合，手机系统低于安卓5.0";
            }else {
                failureMessage = "网络环境不符合，" + NetworkUtil.getNetworkType(context);
            }
            reportAccessCodeFailure(failureMessage,url);
        }
    }


    /**
     * 用数据网络请求获取accessCode的接口
     * @param url
     */
    public final void requestAccessCode(final String url, Network network) {
        HttpURLConnection connection = null;
        try {
            LogUtil2.log(tag,"Use the data network to get the accessCode");
            // Network.openConnection binds this connection to the cellular network even when
            // another network is the default.
            connection = (HttpURLConnection) network.openConnection(new URL(url));
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // getResponseCode sends the POST, which has no body, and waits within the 5000 ms
            // connect and read limits.
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                LogUtil2.log(tag,"AccessCode obtained successfully");
                InputStream inputStream = connection.getInputStream();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                int data;
                // Reads the body one byte at a time until the end of the stream; toString then
                // decodes the bytes with the platform default charset.
                while ((data = inputStream.read()) != -1) {
                    buffer.write(data);
                }
                // 解析accessCode
                parseAccessCode(buffer.toString(),url);
            }else {
                LogUtil2.log(tag,"AccessCode failed to obtain");
                listener.onGetAccessCodeFail();
                reportAccessCodeFailure("获取AccessCode请求失败，responseCode：" + responseCode,url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String failureMessage;
            LogUtil2.log(tag,"获取AccessCode请求异常Exception：" + StringUtil.exceptionToString(e));
            // 若有异常则重试一次获取url
            if (retryCount == 1){
                retryCount ++;
                new CountDownTimer(2000,1000) {
                    @Override
                    public void onTick(long l) {}
                    @Override
                    public void onFinish() {
                        startOneKeyLogin(loginUrl);
                    }
                }.start();
            }else {
                listener.onGetAccessCodeFail();
                failureMessage = "获取AccessCode请求异常Exception：" + StringUtil.exceptionToString(e);
                reportAccessCodeFailure(failureMessage,url);
            }
        } finally {
            // Runs on every path, including after the retry timer has been scheduled.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }


    /**
     * 获取accessCode失败上报接口
     * @param accessCodeMsg 失败原因
     * @param url
     */
    public final void reportAccessCodeFailure(String accessCodeMsg, String url) {
        LogUtil2.log(tag,"获取accessCode失败上报: " + accessCodeMsg);
        GetAccessCodeDailyRequest request = new GetAccessCodeDailyRequest();
        // IMSI and device id are passed through EncodeUtil.encode before being sent with the
        // message and url.
        request.setImsi(EncodeUtil.encode(DeviceInfoUtil.getImsi(context)));
        request.setDeviceId(EncodeUtil.encode(DeviceInfoUtil.getDeviceId(context)));
        request.setFailureMessage(accessCodeMsg);
        request.setUrl(url);

        // 请求失败上报接口
        HttpClient.send(ApiUrls.REPORT_URL, request, new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {

            }
            @Override
            public void onFailure(String errorMessage) {

            }
        });

    }


    /**
     * 获取跳转url
     */
    public final void requestAuthUrl(String secretKey, String loginUrl) {
        LogUtil2.log(tag,"Start getting the url");
        AuthLoginUrlRequest request = new AuthLoginUrlRequest();
        // The secret key goes with this request, and parseAccessCode later decrypts the
        // access-code reply with the same field value.
        request.setSecretKey(secretKey);
        request.setLoginUrl(loginUrl);
        HttpClient.send(ApiUrls.AUTH_URL, request, new ResponseCallback() {

            @Override
            public void onSuccess(Object response) {
                try {
                    // 解析响应内容
                    JSONObject responseData = new JSONObject((String) response);
                    // Reads responseData.data.authUrl. A missing object makes optJSONObject return
                    // null and the next call throw, and a missing authUrl makes getString throw.
                    // Both end in the catch below, as does a response that is not a String.
                    String authUrl = responseData.optJSONObject("responseData").optJSONObject("data").getString("authUrl");
                    LogUtil2.log(tag,"Get the URL successfully and proceed to the next step");
                    // 调取强制走数据网络函数
                    enforceDataNetwork(context,authUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil2.log(tag,"Parsing the url Exception:" + StringUtil.exceptionToString(e));
                    listener.onGetAccessCodeFail();
                    String failureMessage = "获取URL接口请求异常Exception:" + StringUtil.exceptionToString(e);
                    // Failures at this stage report the auth service url, not the login url.
                    reportAccessCodeFailure(failureMessage,ApiUrls.AUTH_URL);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                LogUtil2.log(tag,"get the url fail");
                listener.onGetAccessCodeFail();
                String failureMessage = "获取URL接口调用失败:" + errorMessage;
                reportAccessCodeFailure(failureMessage,ApiUrls.AUTH_URL);
            }
        });
    }

    /**
     * 解析校验accessCode
     */
    public final void parseAccessCode(String encryptedData, String url){
        LogUtil2.log(tag,"Start parsing the AccessCode");
        try {
            // Decryption uses the secretKey field set by startOneKeyLogin, so the key must not
            // change between requestAuthUrl and this point.
            JSONObject jsonObject = new JSONObject(encryptedData);
            // 解密得到数据
            String decryptData = CryptoUtil.decrypt(StringUtil.getJsonString(jsonObject, "data"), secretKey);
            // 清空secretKey
            secretKey = "";
            // 解析accessCode字符串
            JSONObject accessCodeJsonObject = new JSONObject(decryptData);
            // Success needs both accessCode and number to be non-empty; otherwise the decrypted
            // string goes into the failure report.
            accessCode = StringUtil.getJsonString(accessCodeJsonObject,"accessCode");
            number = StringUtil.getJsonString(accessCodeJsonObject,"number");
            if (!StringUtil.isEmpty(accessCode) && !StringUtil.isEmpty(number)){
                LogUtil2.log(tag,"The AccessCode was parsed successfully");
                listener.onGetAccessCodeSucc(accessCode,number);
            }else {
                LogUtil2.log(tag,"AccessCode parsing failed");
                listener.onGetAccessCodeFail();
                reportAccessCodeFailure("解析AccessCode为空，解密返回的串：" + decryptData,url);
            }
        }catch (Exception e){
            // Malformed JSON and decryption errors both end here and are reported with the request
            // url.
            e.printStackTrace();
            LogUtil2.log(tag,"Parse the AccessCode exception : " + StringUtil.exceptionToString(e));
            listener.onGetAccessCodeFail();
            reportAccessCodeFailure("解析AccessCode异常，Exception：" + StringUtil.exceptionToString(e),url);
        }
    }
}
